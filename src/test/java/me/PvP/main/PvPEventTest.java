/*
 * Loads the plug-in through ConsoleServer and drives it with console lines: perm grants a
 * permission, kill and die fire death events, hit prints whether one player can hurt another, and
 * "name /cmd" types a command. Before each test, standard output is captured, and then the server
 * reads plugin.yml, creates the plug-in and enables it. Assertions read the captured text, the
 * messages collected on a Player, its inventory, or the plug-in's board and team fields. After
 * each test, the original System.out is restored so that the capture doesn't leak into later
 * tests.
 */
package me.PvP.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ConsoleServer;

/** What the plug-in does, loaded by the server stand-in and used through console lines. */
public class PvPEventTest {

    /**
     * The chat prefix that the enable notice and the command replies start with. The death
     * messages use a different colour code inside it, so they are written out in full instead.
     */
    private static final String PREFIX = "§7[§aSkyCraft§7] ";

    /**
     * Kept so that restore can put back the real standard output after load has replaced it.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;
    private mainclass plugin;

    @Before
    public void load() throws Exception {
        // This must happen before the server loads, so that the enable notice printed during
        // onEnable lands in out. UTF-8 matches the decoding in the asserts and keeps § and ü
        // intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new ConsoleServer();
        // The cast holds only while plugin.yml names mainclass as main. It gives the tests access
        // to board and the four team fields.
        plugin = (mainclass) server.load();
    }

    @After
    public void restore() {
        System.setOut(console);
    }

    private List<String> run(String name, String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
        // This returns the same list on every call, so it holds every message the player got in
        // this test so far, not only those from these lines.
        return server.player(name).messages;
    }

    @Test
    public void enableSetsUpFourTeamsWithoutFriendlyFire() throws Exception {
        assertTrue(out.toString("UTF-8").contains(PREFIX + "Das Plugin wurde Akteviert"));
        List<String> names = new ArrayList<>();
        for (Team team : plugin.board.getTeams()) {
            names.add(team.getName());
            assertFalse(team.allowFriendlyFire());
        }
        // The expected order is the registration order, because the Scoreboard keeps its teams in
        // a LinkedHashMap.
        assertEquals(Arrays.asList("rot", "blau", "grün", "gelb"), names);
    }

    @Test
    public void pvpShowsTheBannerAlone() throws Exception {
        List<String> messages = run("Alex", "perm Alex pvp.help", "Alex /pvp");
        // The banner is five lines, with the version on the third (index 2).
        assertEquals(5, messages.size());
        assertEquals(PREFIX + "§eVersion: 1.2.0", messages.get(2));
    }

    @Test
    public void helpListsTheCommands() throws Exception {
        List<String> messages = run("Alex", "perm Alex pvp.help", "Alex /pvp help");
        assertEquals(7, messages.size());
        assertEquals(PREFIX + "§6/pvp grün §7--§e Du tritst dem Grünen Team bei.", messages.get(4));
    }

    @Test
    public void joiningATeamReplacesTheKit() throws Exception {
        String[][] joins = {
            {"rot", "RED", "§cDu bist den Rotem Team beigetreten!"},
            {"blau", "BLUE", "§bDu bist den Blauem Team beigetreten!"},
            {"grün", "GREEN", "§aDu bist den Grünem Team beigetreten!"},
            {"gelb", "YELLOW", "§eDu bist den Gelben Team beigetreten!"},
        };
        Team[] teams = {plugin.rot, plugin.blau, plugin.gruen, plugin.gelb};
        run("Alex", "perm Alex pvp.help", "perm Alex pvp.join");
        Player alex = server.player("Alex");
        for (int i = 0; i < 4; i++) {
            // Messages accumulate and the perm lines send nothing, so after join i the list holds
            // i+1 lines, and the newest is the join reply.
            List<String> messages = run("Alex", "Alex /pvp " + joins[i][0]);
            assertEquals(PREFIX + joins[i][2], messages.get(messages.size() - 1));
            assertEquals(i + 1, messages.size());
            // The armour array runs boots, leggings, chestplate, helmet, so the wool sits in the
            // helmet slot. The colour name that ItemStack.toString appends checks the leather
            // colour and the wool dye.
            assertEquals(String.format("[LEATHER_BOOTS x1 %1$s, LEATHER_LEGGINGS x1 %1$s, LEATHER_CHESTPLATE x1 %1$s, "
                + "WOOL x1 %1$s]", joins[i][1]), Arrays.toString(alex.getInventory().getArmorContents()));
            // On every join after the first, a kit added on top of the old one would put a second
            // sword in slot 2. This check therefore proves that each join clears storage before
            // handing out the kit.
            assertEquals("[IRON_SWORD x1, APPLE x20, null]",
                Arrays.asList(alex.getInventory().getContents()).subList(0, 3).toString());
            assertTrue(teams[i].hasPlayer(alex));
        }
        // Both players end on the yellow team, and the friendly fire disabled in onEnable must
        // block the blow.
        run("Sam", "perm Sam pvp.help", "perm Sam pvp.join", "Sam /pvp gelb", "hit Sam Alex");
        assertTrue(out.toString("UTF-8").contains("Sam cannot hurt Alex"));
    }

    @Test
    public void leaveTakesThePlayerOffAllTeamsAndClearsStorage() throws Exception {
        // Index 4 is the leave reply, after one reply per join. Leaving after four joins checks
        // that leave removes the player from every team, not only the last one joined.
        List<String> messages = run("Alex", "perm Alex pvp.help", "perm Alex pvp.join", "Alex /pvp rot",
            "Alex /pvp blau", "Alex /pvp grün", "Alex /pvp gelb", "Alex /pvp leave");
        assertEquals(PREFIX + "§cDu hast dein Team verlassen!", messages.get(4));
        Player alex = server.player("Alex");
        for (Team team : plugin.board.getTeams()) {
            assertFalse(team.hasPlayer(alex));
        }
        // Storage must be all 36 empty slots, while the helmet slot (index 3) still holds the
        // wool.
        assertEquals(Arrays.asList(new Object[36]), Arrays.asList(alex.getInventory().getContents()));
        assertNotNull(alex.getInventory().getArmorContents()[3]);
    }

    @Test
    public void statsGivesTheNotice() throws Exception {
        List<String> messages = run("Alex", "perm Alex pvp.help", "Alex /pvp stats");
        assertEquals(Arrays.asList(PREFIX + "§aHier werden später alle deine Stats angezeigt!"), messages);
    }

    @Test
    public void aKillTellsBothSidesAndADeathWithoutKillerNobody() throws Exception {
        // kill takes the killer first, then the victim. The death with no killer must message
        // nobody, so each list holds only the kill message.
        run("Alex", "kill Alex Sam", "die Sam");
        assertEquals(Arrays.asList("§7[§6SkyCraft§7] §cDu wurdest von §bAlex §cgetötet!"), server.player("Sam").messages);
        assertEquals(Arrays.asList("§7[§6SkyCraft§7] §aDu hast §bSam §agetötet!"), server.player("Alex").messages);
    }

    @Test
    public void permissionsGateTheCommands() throws Exception {
        // A player with no permissions gets nothing back, not even the banner or help.
        assertTrue(run("Sam", "Sam /pvp", "Sam /pvp help", "Sam /pvp stats").isEmpty());
        List<String> messages = run("Bob", "perm Bob pvp.help", "Bob /pvp rot", "Bob /pvp leave", "Bob /pvp help",
            "Bob /pvp stats");
        // With pvp.help but not pvp.join, the list holds 1 leave reply, 7 help lines and 1 stats
        // notice; the join sends nothing and adds the player to no team.
        assertEquals(1 + 7 + 1, messages.size());
        assertFalse(plugin.rot.hasPlayer(server.player("Bob")));
        assertEquals(PREFIX + "§cDu hast dein Team verlassen!", messages.get(0));
    }
}
