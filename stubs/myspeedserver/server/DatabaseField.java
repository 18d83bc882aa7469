// Stand-in for the host server's plugin API (package myspeedserver.server), which the host
// supplies at run time and which can't be had here. Only the members that the plugin and the
// host start call.
package myspeedserver.server;

/**
 * One database field in which a plugin stores its results. Keeps the values it is built with.
 */
public class DatabaseField
{
    private final IPlugin m_plugin;
    private final String  m_name;
    private final String  m_label;
    private final String  m_secondLabel;
    private final String  m_text;
    private final short   m_type;
    private final int     m_firstNumber;
    private final int     m_secondNumber;
    private final boolean m_flag;
    private final int     m_thirdNumber;

    public DatabaseField (
            IPlugin plugin,
            String name,
            String label,
            String secondLabel,
            String text,
            short type,
            int firstNumber,
            int secondNumber,
            boolean flag,
            int thirdNumber )
    {
        m_plugin = plugin;
        m_name = name;
        m_label = label;
        m_secondLabel = secondLabel;
        m_text = text;
        m_type = type;
        m_firstNumber = firstNumber;
        m_secondNumber = secondNumber;
        m_flag = flag;
        m_thirdNumber = thirdNumber;
    }

    public String getName ( )
    {
        return m_name;
    }

    public String getLabel ( )
    {
        return m_label;
    }
}
