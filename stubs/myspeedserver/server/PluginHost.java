// Stand-in for the host server's plugin loading, which can't be had here: it creates each plugin
// named on the command line as the host does, runs its lifecycle hooks and prints what it declares.
package myspeedserver.server;

public class PluginHost
{
    public static void main ( String[] args ) throws Exception
    {
        for (String className : args)
        {
            IPlugin plugin = (IPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
            System.out.println("startup: " + plugin.startup());
            System.out.println("startServer: " + plugin.startServer());
            System.out.println("name: " + plugin.getName());
            System.out.println("display name: " + plugin.getDisplayName());
            System.out.println("short display name: " + plugin.getShortDisplayName());
            System.out.println("agent test friendly name: " + plugin.getAgentTestFriendlyName());
            System.out.println("description: " + plugin.getDescription());
            System.out.println("build number: " + plugin.getBuildNumber());
            System.out.println("min required server version: " + plugin.getMinRequiredServerVersion());
            System.out.printf("database mask: 0x%04x%n", plugin.getDatabaseMask());
            for (DatabaseField field : plugin.getDatabaseFields())
            {
                System.out.println("database field: " + field.getName() + " = " + field.getLabel());
            }
            for (TestSpecConfigField field : plugin.getTestSpecConfigFields())
            {
                System.out.println("test spec field: " + field.getName());
            }
            for (AppletConfigField field : plugin.getAppletConfigFields())
            {
                System.out.println("applet field: " + field.getKey() + " = "
                                   + field.getText().replace("\n", "\\n"));
            }
            System.out.println("stopServer: " + plugin.stopServer());
            System.out.println("shutdown: " + plugin.shutdown());
        }
    }
}
