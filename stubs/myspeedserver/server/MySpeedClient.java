// Stand-in for the host server's plugin API (package myspeedserver.server), which the host
// supplies at run time and which can't be had here. Only the members that the plugin and the
// host start call.
package myspeedserver.server;

public class MySpeedClient
{
}
