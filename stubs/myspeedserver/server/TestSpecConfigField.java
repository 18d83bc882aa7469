// Stand-in for the host server's plugin API (package myspeedserver.server), which the host
// supplies at run time and which can't be had here. Only the members that the plugin and the
// host start call.
package myspeedserver.server;

/**
 * One option of a plugin's test spec. Keeps the values it is built with.
 */
public class TestSpecConfigField
{
    private final IPlugin m_plugin;
    private final String  m_name;
    private final int     m_type;
    private final String  m_defaultValue;

    public TestSpecConfigField (
            IPlugin plugin,
            String name,
            int type,
            String defaultValue )
    {
        m_plugin = plugin;
        m_name = name;
        m_type = type;
        m_defaultValue = defaultValue;
    }

    public String getName ( )
    {
        return m_name;
    }
}
