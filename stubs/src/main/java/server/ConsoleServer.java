/*
 * Stand-in for a Minecraft server, which can't run here: it loads the plug-in that plugin.yml on
 * the classpath names, as a server loads it from the plug-in jar, and reads console lines.
 */
package server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {

    private static final String[] ARMOR = {"boots", "leggings", "chestplate", "helmet"};

    private final PluginManager pluginManager = new PluginManager();
    private ScoreboardManager scoreboardManager;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    /** Reads plugin.yml, keeps its commands, creates the class that main names and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load() throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> yml;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
        for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()) {
            Object usage = e.getValue() == null ? null : e.getValue().get("usage");
            String name = e.getKey();
            // Unlike Bukkit, which also routes aliases to onCommand, plugin.yml aliases aren't
            // registered here.
            commands.put(name.toLowerCase(), new Command(name, usage == null ? "/" + name : usage.toString()));
        }
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        // As on a server, the worlds, and with them the scoreboard manager, load after the plug-in is created.
        scoreboardManager = new ScoreboardManager();
        plugin.onEnable();
        return plugin;
    }

    /** A player exists from the first line that names it. */
    public Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    /** Runs one console line: perm, kill, die, hit, look, or a player typing a command. */
    public void run(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split("\\s+");
        if (w.length == 3 && w[0].equals("perm")) {
            player(w[1]).permissions.add(w[2]);
        } else if (w.length == 3 && w[0].equals("kill")) {
            die(player(w[2]), player(w[1]));
        } else if (w.length == 3 && w[0].equals("hit")) {
            hit(player(w[1]), player(w[2]));
        } else if (w.length == 2 && w[0].equals("die")) {
            die(player(w[1]), null);
        } else if (w.length == 2 && w[0].equals("look")) {
            look(player(w[1]));
        } else if (w.length >= 2 && w[1].startsWith("/")) {
            command(player(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
        } else if (!w[0].isEmpty()) {
            System.out.println("Unknown console line: " + line);
        }
    }

    private void command(Player p, String label, String[] args) {
        Command cmd = commands.get(label.toLowerCase());
        if (cmd == null) {
            p.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!plugin.onCommand(p, cmd, label, args)) {
            // Unlike Bukkit, which replaces <command> in the usage with the label and sends each
            // line separately, this sends the usage unchanged.
            p.sendMessage(cmd.getUsage());
        }
    }

    private void die(Player victim, Player killer) throws ReflectiveOperationException {
        // Unlike a server, this only fires the event: the victim keeps its inventory and no death
        // message is broadcast.
        victim.killer = killer;
        pluginManager.callEvent(new PlayerDeathEvent(victim));
    }

    /** As on a server, friendly fire is judged on the attacker's scoreboard. */
    private void hit(Player attacker, Player victim) {
        // Unlike a server, a hit does no damage and fires no damage event to listeners; only the
        // friendly-fire verdict is printed.
        String result = " hurts ";
        for (Team team : attacker.getScoreboard().getTeams()) {
            if (team.hasPlayer(attacker) && team.hasPlayer(victim) && !team.allowFriendlyFire()) {
                result = " cannot hurt ";
            }
        }
        System.out.println(attacker.getName() + result + victim.getName());
    }

    private void look(Player p) {
        ItemStack[] slots = p.getInventory().getContents();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                System.out.println(p.getName() + " slot " + i + ": " + slots[i]);
            }
        }
        ItemStack[] worn = p.getInventory().getArmorContents();
        for (int i = 3; i >= 0; i--) {
            System.out.println(p.getName() + " " + ARMOR[i] + ": " + (worn[i] == null ? "none" : worn[i]));
        }
        for (Scoreboard board : scoreboardManager.scoreboards) {
            for (Team team : board.getTeams()) {
                if (team.hasPlayer(p)) {
                    System.out.println(p.getName() + " is on team " + team.getName());
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        ConsoleServer server = new ConsoleServer();
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.run(line);
        }
    }
}
