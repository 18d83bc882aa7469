// Stand-in for the host server's plugin API (package myspeedserver.server), which the host
// supplies at run time and which can't be had here. Only the members that the plugin and the
// host start call.
package myspeedserver.server;

/**
 * One keyed text that a plugin hands to the applet. Keeps the values it is built with.
 */
public class AppletConfigField
{
    private final String  m_key;
    private final byte    m_type;
    private final String  m_text;
    private final boolean m_flag;

    public AppletConfigField (
            String key,
            byte type,
            String text,
            boolean flag )
    {
        m_key = key;
        m_type = type;
        m_text = text;
        m_flag = flag;
    }

    public String getKey ( )
    {
        return m_key;
    }

    public String getText ( )
    {
        return m_text;
    }
}
