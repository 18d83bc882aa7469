/*
 * Checks, on one plugin built by its no-argument constructor, what the host reads from it. The
 * checks cover lifecycle hooks that each return true, its name and version numbers, and the exact
 * ordered list of database fields. They also cover how option fields, applet config keys and the
 * conclusions list refer to one another. No test sets server config before calling the getters.
 */
package lorlalor.dhcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import myspeedserver.server.AppletConfigField;
import myspeedserver.server.DatabaseField;

/**
 * The plugin as the host creates it, through its no-argument constructor.
 */
class dhcpTest
{
    /**
     * JUnit 5 makes a new test instance for each test method by default, so every test starts from
     * a freshly constructed plugin.
     */
    private final dhcp m_plugin = new dhcp();

    @Test
    void lifecycleHooksSucceedInOrder ( )
    {
        // The hooks run in the same order as the host start in PluginHost, so a hook that relies
        // on an earlier one is exercised as there.
        assertTrue(m_plugin.startup());
        assertTrue(m_plugin.startServer());
        assertTrue(m_plugin.stopServer());
        assertTrue(m_plugin.shutdown());
    }

    @Test
    void nameMatchesClassAndDottedAppletKeys ( )
    {
        assertEquals("dhcp", m_plugin.getName());
        assertEquals(dhcp.class.getSimpleName(), m_plugin.getName());
        for (AppletConfigField field : m_plugin.getAppletConfigFields())
        {
            String key = field.getKey();
            if (key.contains("."))
            {
                // Keys without a dot are not checked; a dotted key must carry the plugin name as
                // its prefix, e.g. with name dhcp the key x.y fails and dhcp.x passes.
                assertTrue(key.startsWith(m_plugin.getName() + "."), key);
            }
        }
        assertEquals(1, m_plugin.getBuildNumber());
        assertEquals(1, m_plugin.getMinRequiredServerVersion());
    }

    @Test
    void databaseFieldsAndMask ( )
    {
        List<String> names = Arrays.stream(m_plugin.getDatabaseFields())
                                   .map(DatabaseField::getName)
                                   .toList();
        // List equality compares position by position, so reordering the plugin's fields also
        // fails this test.
        assertEquals(List.of("offer", "opt1", "opt2", "opt3", "opt6", "opt42", "opt54", "opt66",
                             "opt132", "opt150", "opt159", "opt160", "optsreq"),
                     names);
        assertEquals(names.size(), new HashSet<>(names).size());
        // The two mask getters must return the same value.
        assertEquals(m_plugin.getDatabaseMask(), m_plugin.databaseMask());
        assertEquals(0x0011, m_plugin.getDatabaseMask());
    }

    @Test
    void optionFieldsCarryTheirCodeInLabelAndAppletEntry ( )
    {
        Pattern optionName = Pattern.compile("opt(\\d+)");
        int checked = 0;
        for (DatabaseField field : m_plugin.getDatabaseFields())
        {
            // Only opt followed by digits counts, so offer and optsreq are skipped, leaving 11 of
            // the 13 fields.
            Matcher matcher = optionName.matcher(field.getName());
            if (!matcher.matches())
            {
                continue;
            }
            // For opt42 this gives (42), which must appear both in the field's label and in the
            // text of some applet entry whose key starts with dhcp.
            String code = "(" + matcher.group(1) + ")";
            assertTrue(field.getLabel().contains(code), field.getLabel());
            assertTrue(Arrays.stream(m_plugin.getAppletConfigFields())
                             .anyMatch(entry -> entry.getKey().startsWith("dhcp.")
                                                && entry.getText().contains(code)),
                       code);
            checked++;
        }
        assertEquals(11, checked);
    }

    @Test
    void conclusionsNameOtherAppletKeys ( )
    {
        Set<String> keys = new HashSet<>();
        String conclusions = null;
        for (AppletConfigField field : m_plugin.getAppletConfigFields())
        {
            keys.add(field.getKey());
            if (field.getKey().equals("dhcp.conclusions"))
            {
                conclusions = field.getText();
            }
        }
        // If no dhcp.conclusions key exists, conclusions stays null and split throws, failing the
        // test; otherwise each line must name some other applet key.
        for (String line : conclusions.split("\n"))
        {
            assertTrue(!line.equals("dhcp.conclusions") && keys.contains(line), line);
        }
    }

    @Test
    void testSpecHasOnlyOptions ( )
    {
        // Exactly one test spec field, named options.
        assertEquals(1, m_plugin.getTestSpecConfigFields().length);
        assertEquals("options", m_plugin.getTestSpecConfigFields()[0].getName());
    }
}
