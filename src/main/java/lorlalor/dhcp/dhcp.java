/*
 * Describes a DHCP test to the host server as a plugin: it declares the result columns, one test
 * option, the applet text keys with their default wording, and the names and mask used to identify
 * the test. Every value is fixed when the object is built and held in final fields; the getters
 * return these objects or constants, and the lifecycle and server hooks do nothing beyond
 * returning true, null or nothing. The arrays are filled from fields declared above them, so their
 * declaration order matters. No method changes state, so the calls may come in any order.
 */
package lorlalor.dhcp;

import java.util.Hashtable;
import java.util.Vector;

import myspeedserver.server.AppletConfigField;
import myspeedserver.server.DatabaseField;
import myspeedserver.server.DetailFile;
import myspeedserver.server.HttpResponse;
import myspeedserver.server.IPlugin;
import myspeedserver.server.KeyValueLine;
import myspeedserver.server.MySpeedClient;
import myspeedserver.server.TestSpecConfigField;

/**
 * Subclasses IPlugin and supplies static descriptions rather than behaviour: each non-empty method
 * returns either a constant or one of the final arrays built in the field initializers, so two
 * calls on the same instance always return the same object.
 */
public class dhcp extends IPlugin
{
    /**
     * Returned unchanged by both databaseMask and getDatabaseMask, so changing this one value
     * changes what both report; being public static it can also be read without an instance.
     */
    public final static short DB_DHCP                  = 0x0011;

    // -------------------------------------------------------------------------
    // Database fields
    // -------------------------------------------------------------------------

    private final DatabaseField m_ipoff =
                                    new DatabaseField(this,
                                                      "offer",
                                                      "IP Available",
                                                      "IP Available",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      true,
                                                      0);

    /**
     * Each option field below repeats the same arguments as m_opt1, changing only the key and the
     * two labels, whose number in brackets matches the digits in the key, as 42 in both "opt42"
     * and "NTP Servers (42)". Unlike m_ipoff, each passes false in the ninth position.
     */
    private final DatabaseField m_opt1 =
                                    new DatabaseField(this,
                                                      "opt1",
                                                      "Subnet Mask (1)",
                                                      "Subnet Mask (1)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt2" and the labels differ.
     */
    private final DatabaseField m_opt2 =
                                    new DatabaseField(this,
                                                      "opt2",
                                                      "Time Offset (2)",
                                                      "Time Offset (2)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt3" and the labels differ.
     */
    private final DatabaseField m_opt3 =
                                    new DatabaseField(this,
                                                      "opt3",
                                                      "Gateway IP (3)",
                                                      "Gateway IP (3)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; the labels are plural, while the arguments match the
     * single-value fields exactly.
     */
    private final DatabaseField m_opt6 =
                                    new DatabaseField(this,
                                                      "opt6",
                                                      "DNS IP(s) (6)",
                                                      "DNS IP(s) (6)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt42" and the labels differ.
     */
    private final DatabaseField m_opt42 =
                                    new DatabaseField(this,
                                                      "opt42",
                                                      "NTP Servers (42)",
                                                      "NTP Servers (42)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt54" and the labels differ.
     */
    private final DatabaseField m_opt54 =
                                    new DatabaseField(this,
                                                      "opt54",
                                                      "Server ID (54)",
                                                      "Server ID (54)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt66" and the labels differ.
     */
    private final DatabaseField m_opt66 =
                                    new DatabaseField(this,
                                                      "opt66",
                                                      "Server Name (66)",
                                                      "Server Name (66)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1, but the fourth argument reads "VLAN ID" with no bracketed
     * number, unlike the third; a change to one label does not update the other.
     */
    private final DatabaseField m_opt132 =
                                    new DatabaseField(this,
                                                      "opt132",
                                                      "VLAN ID (132)",
                                                      "VLAN ID",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; the labels hold one bracketed number, 150, for three names.
     */
    private final DatabaseField m_opt150 =
                                    new DatabaseField(this,
                                                      "opt150",
                                                      "TFTP, ethBoot, GRUB (150)",
                                                      "TFTP, ethBoot, GRUB (150)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt159" and the labels differ.
     */
    private final DatabaseField m_opt159 =
                                    new DatabaseField(this,
                                                      "opt159",
                                                      "v4 Port Params (159)",
                                                      "v4 Port Params (159)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * Same argument layout as m_opt1; only the key "opt160" and the labels differ.
     */
    private final DatabaseField m_opt160 =
                                    new DatabaseField(this,
                                                      "opt160",
                                                      "Captive Portal (160)",
                                                      "Captive Portal (160)",
                                                      "",
                                                      (short) 2,
                                                      0,
                                                      1,
                                                      false,
                                                      0);

    /**
     * The only field built with (short) 3 and with 0 in the eighth position, where every other
     * field passes (short) 2 and 1, so it is set up differently from the single-option fields
     * above.
     */
    private final DatabaseField m_optsreq =
                                    new DatabaseField(this,
                                                      "optsreq",
                                                      "Options Requested",
                                                      "Options Requested",
                                                      "",
                                                      (short) 3,
                                                      0,
                                                      0,
                                                      false,
                                                      0);

    /**
     * Holds the thirteen fields in the order getDatabaseFields hands them out: m_ipoff first, then
     * the options by ascending number, then m_optsreq. Because it names the fields by simple name
     * in an initializer, it must stay below all of them; moving it above any one is a forward
     * reference that the compiler rejects. A new field must be both declared and listed here, or
     * getDatabaseFields will not return it.
     */
    private final DatabaseField m_fields[] = {
            m_ipoff,
            m_opt1,
            m_opt2,
            m_opt3,
            m_opt6,
            m_opt42,
            m_opt54,
            m_opt66,
            m_opt132,
            m_opt150,
            m_opt159,
            m_opt160,
            m_optsreq
    };

    // -------------------------------------------------------------------------
    // Options
    // -------------------------------------------------------------------------
    private final TestSpecConfigField m_testOptions =
                                        new TestSpecConfigField(this,
                                                                "options",
                                                                2,
                                                                "");

    /**
     * A one-element array wrapping m_testOptions, and for the same forward-reference reason it
     * must follow that field; getTestSpecConfigFields returns this array itself, not a copy.
     */
    private final TestSpecConfigField m_testFields[] = {
            m_testOptions};

    // ---------------------------------------------------------------------
    //
    // Applet Analysis text.
    //
    // ---------------------------------------------------------------------
    private final AppletConfigField m_appletFields[] = {
            new AppletConfigField("dhcp.serviceavailability",
                                  (byte) 2,
                                  "DHCP Service Availability",
                                  false),
            new AppletConfigField("dhcp.ipavailable",
                                  (byte) 2,
                                  "IP Available",
                                  false),
            new AppletConfigField("dhcp.available",
                                  (byte) 2,
                                  "Available",
                                  false),
            new AppletConfigField("dhcp.notavailable",
                                  (byte) 2,
                                  "Not Available",
                                  false),
            new AppletConfigField("dhcp.notrequested",
                                  (byte) 2,
                                  "Not Requested",
                                  false),
            new AppletConfigField("dhcp.subnetmask",
                                  (byte) 2,
                                  "Subnet Mask (1)",
                                  false),
            new AppletConfigField("dhcp.timeoffset",
                                  (byte) 2,
                                  "Time Offset (2)",
                                  false),
            new AppletConfigField("dhcp.gateway",
                                  (byte) 2,
                                  "Gateway IP (3)",
                                  false),
            new AppletConfigField("dhcp.dns",
                                  (byte) 2,
                                  "DNS IP(s) (6)",
                                  false),
            new AppletConfigField("dhcp.ntpserver",
                                  (byte) 2,
                                  "NTP Servers (42)",
                                  false),
            new AppletConfigField("dhcp.dhcp",
                                  (byte) 2,
                                  "Server ID (54)",
                                  false),
            new AppletConfigField("dhcp.servername",
                                  (byte) 2,
                                  "Server Name (66)",
                                  false),
            new AppletConfigField("dhcp.vlanid",
                                  (byte) 2,
                                  "VLAN ID (132)",
                                  false),
            new AppletConfigField("dhcp.tftpserver",
                                  (byte) 2,
                                  "TFTP, ethBoot, GRUB (150)",
                                  false),
            new AppletConfigField("dhcp.portparams",
                                  (byte) 2,
                                  "v4 Port Params (159)",
                                  false),
            new AppletConfigField("dhcp.captiveportal",
                                  (byte) 2,
                                  "Captive Portal (160)",
                                  false),
            new AppletConfigField("optrec",
                                  (byte) 2,
                                  "The options received.",
                                  false),
            new AppletConfigField("ipoff",
                                  (byte) 2,
                                  "An IP was offered.",
                                  false),
            new AppletConfigField("ipnot",
                                  (byte) 2,
                                  "An Ip was not offered.",
                                  false),
            new AppletConfigField("ipfail",
                                  (byte) 2,
                                  "An issue occurred when requesting an IP.",
                                  false),
            new AppletConfigField("sumall",
                                  (byte) 2,
                                  "All of the options requested were received.",
                                  false),
            new AppletConfigField("sumsome",
                                  (byte) 2,
                                  "Some of the options requested were not received.",
                                  false),
            new AppletConfigField("sumnone",
                                  (byte) 2,
                                  "None of the options requested were received.",
                                  false),
            new AppletConfigField("sumna",
                                  (byte) 2,
                                  "No additional options were requested.",
                                  false),
            new AppletConfigField("sumfail",
                                  (byte) 2,
                                  "An issue occurred when performing the DHCP request.",
                                  false),
            new AppletConfigField("dhcp.conclusions",
                                  (byte) 2,
                                  "ipoff\noptrec",
                                  false),
    };

    @Override
    public int getBuildNumber ( )
    {
        return 1;
    }

    /**
     * Returns the shared array, so writing into the result changes what later calls return.
     */
    public TestSpecConfigField[] getTestSpecConfigFields ( )
    {
        return m_testFields;
    }

    /**
     * Gets an array of database fields associated with this test.
     */
    public DatabaseField[] getDatabaseFields ( )
    {
        return m_fields;
    }

    /**
     * Returns the same text as getDisplayName; each of the three name methods returns its own
     * literal, so changing one does not change the others.
     */
    public String getAgentTestFriendlyName ( )
    {
        return "DHCP";
    }

    /**
     * The only name method whose text differs from "DHCP" by more than case.
     */
    public String getShortDisplayName ( )
    {
        return "MyDHCP";
    }

    public String getDisplayName ( )
    {
        return "DHCP";
    }

    /**
     * Lower-case "dhcp", the same text as the package, the class name and the prefix of most
     * applet keys.
     */
    public String getName ( )
    {
        return "dhcp";
    }

    /**
     * A fixed 1, the same value as getBuildNumber, though the two are separate literals.
     */
    public int getMinRequiredServerVersion ( )
    {
        return 1;
    }

    /**
     * Gets the binary "mask" describing the databases in which the results
     * of this test are stored.
     *
     * @return The binary "mask".
     */
    public short databaseMask ( )
    {
        return DB_DHCP;
    }

    /**
     * A fixed sentence; the method performs no work of its own.
     */
    public String getDescription ( )
    {
        return "Broadcasts a DHCP request";
    }

    /**
     * Same result as databaseMask, both reading DB_DHCP.
     */
    public short getDatabaseMask ( )
    {
        return DB_DHCP;
    }

    /**
     * Returns null rather than an empty array, so there is no server configuration table to
     * iterate.
     */
    public String[][] getServerConfig ( )
    {
        return null;
    }

    /**
     * The empty body discards the config argument, so nothing supplied here is kept or affects any
     * other method.
     */
    public void setServerConfig (
            KeyValueLine config )
    {

    }

    /**
     * Returns true with no setup, since every field was already built by the initializers before
     * any method can run.
     */
    protected boolean startup ( )
    {
        return true;
    }

    /**
     * Returns true with nothing to release, as no method opens or holds a resource.
     */
    protected boolean shutdown ( )
    {
        return true;
    }

    /**
     * Returns true without starting anything; there is no server state for stopServer or
     * reconfigureServer to act on.
     */
    public boolean startServer ( )
    {
        return true;
    }

    /**
     * Returns true unconditionally, whether or not startServer was called first.
     */
    public boolean stopServer ( )
    {
        return true;
    }

    /**
     * Empty, consistent with setServerConfig keeping no configuration to apply.
     */
    public void reconfigureServer ( )
    {
    }

    /**
     * Returns null, not an empty two-dimensional array.
     */
    public Object[][] getMSSOptions ( )
    {
        return null;
    }

    /**
     * Ignores all six arguments and returns null for every path, so no request produces a response
     * from this plugin.
     */
    public HttpResponse getHttpResponse (
            MySpeedClient inClient,
            String path,
            KeyValueLine options,
            Vector cgiVariables,
            Vector cookies,
            boolean user_has_configwrite )
    {
        return null;
    }

    /**
     * Returns null whatever DetailFile and settings are passed, so no substitution pairs are
     * produced.
     */
    public String[][] getDatabaseResultSubstitutions (
            DetailFile df,
            boolean supportBlob,
            Hashtable settings )
    {
        return null;
    }

    /**
     * Returns null; m_appletFields supplies text keys, but no tab names are declared.
     */
    public String[] getAppletTabs ( )
    {
        return null;
    }

    /**
     * Returns null, no array of test names.
     */
    public String[] getAppletTests ( )
    {
        return null;
    }

    /**
     * Returns the twenty-six entries by reference, in declaration order, so "dhcp.conclusions" is
     * always last.
     */
    public AppletConfigField[] getAppletConfigFields ( )
    {
        return m_appletFields;
    }
}
