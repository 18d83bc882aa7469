// Stand-in for the host server's plugin API (package myspeedserver.server), which the host
// supplies at run time and which can't be had here. Only the members that the plugin and the
// host start call.
package myspeedserver.server;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The type through which the host server creates and calls a test plugin.
 */
public abstract class IPlugin
{
    public abstract int getBuildNumber ( );

    public abstract TestSpecConfigField[] getTestSpecConfigFields ( );

    public abstract DatabaseField[] getDatabaseFields ( );

    public abstract String getAgentTestFriendlyName ( );

    public abstract String getShortDisplayName ( );

    public abstract String getDisplayName ( );

    public abstract String getName ( );

    public abstract int getMinRequiredServerVersion ( );

    public abstract short databaseMask ( );

    public abstract String getDescription ( );

    public abstract short getDatabaseMask ( );

    public abstract String[][] getServerConfig ( );

    public abstract void setServerConfig (
            KeyValueLine config );

    protected abstract boolean startup ( );

    protected abstract boolean shutdown ( );

    public abstract boolean startServer ( );

    public abstract boolean stopServer ( );

    public abstract void reconfigureServer ( );

    public abstract Object[][] getMSSOptions ( );

    public abstract HttpResponse getHttpResponse (
            MySpeedClient inClient,
            String path,
            KeyValueLine options,
            Vector cgiVariables,
            Vector cookies,
            boolean user_has_configwrite );

    public abstract String[][] getDatabaseResultSubstitutions (
            DetailFile df,
            boolean supportBlob,
            Hashtable settings );

    public abstract String[] getAppletTabs ( );

    public abstract String[] getAppletTests ( );

    public abstract AppletConfigField[] getAppletConfigFields ( );
}
