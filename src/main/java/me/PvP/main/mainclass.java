/*
 * Sets up a private scoreboard with four teams that have friendly fire off, then registers the
 * kill listener. A /pvp command from a player does one of these: shows an info banner or help
 * text, puts the player on a team with a kit in that team's color, removes the player from every
 * team, or prints a stats placeholder. Joining a team also switches the player onto the plugin's
 * scoreboard, and that is what makes the team rules apply to them. onEnable must run before any
 * command, because the team fields stay null until then.
 */
package me.PvP.main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class mainclass extends JavaPlugin  {

    /**
     * Both are set in onEnable; board is the one scoreboard that holds all four teams and that
     * every player who joins is switched to.
     */
    ScoreboardManager manager;
    Scoreboard board;
    /**
     * Set in onEnable, since the scoreboard manager exists only once the worlds have loaded,
     * after the plugin instance is built.
     */
    Team rot;
    /**
     * Each team is registered on board under its color name, and the same word is the /pvp
     * argument that selects it.
     */
    Team blau;
    Team gruen;
    Team gelb;

    /**
     * Put in front of every message the command sends and in front of the enable log line; §
     * starts a Minecraft color code.
     */
    String prefix = "§7[§aSkyCraft§7] ";


    /**
     * Called by the server when the plugin is enabled; it builds the scoreboard and teams before
     * registering the listener, so the teams exist before any /pvp command arrives.
     */
    public void onEnable() {

        System.out.println(prefix + "Das Plugin wurde Akteviert");

        manager = Bukkit.getScoreboardManager();
        // The scoreboard is new on every enable, so the four registerNewTeam calls cannot clash
        // with team names left over from an earlier enable.
        board = manager.getNewScoreboard();
        rot = board.registerNewTeam("rot");
        blau = board.registerNewTeam("blau");
        gruen = board.registerNewTeam("grün");
        gelb = board.registerNewTeam("gelb");

        // Members of the same team cannot damage each other, while players on different teams
        // still can.
        rot.setAllowFriendlyFire(false);
        blau.setAllowFriendlyFire(false);
        gruen.setAllowFriendlyFire(false);
        gelb.setAllowFriendlyFire(false);

        registerEvents();
    }


    /**
     * kill_listener registers itself in its constructor, so the instance does not need to be kept.
     */
    private void registerEvents() {
       new kill_listener(this);
    }


    /**
     * Handles /pvp. With no arguments it shows an info banner; with one argument it picks a team,
     * leave, stats or help. Two or more arguments, an unknown word, or a missing pvp.help
     * permission end silently and still return true.
     */
    @EventHandler
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

            // Only a player has a kit and a team; the console or a command block is told so.
            if (!(sender instanceof Player)) {
                sender.sendMessage(prefix + "§cNur Spieler können /pvp nutzen!");
                return true;
            }
            // The cast holds because the check above returns for every sender that is not a
            // player.
            Player p = (Player) sender;

            // The command name and pvp.help gate everything below, and that includes joining,
            // which also needs pvp.join.
            if (cmd.getName().equalsIgnoreCase("pvp") && p.hasPermission("pvp.help")) {

                    // Shows the same banner lines at the top and at the bottom of the info text.
                    if (args.length == 0) {

                        p.sendMessage(prefix + "§e##########§bPvPEvent§e##########");
                        p.sendMessage(prefix + "§ePlugin Author: Max_Muster");
                        p.sendMessage(prefix + "§eVersion: 1.2.0");
                        p.sendMessage(prefix + "§eGib /pvp help ein um mehr Infos zu bekommen.");
                        p.sendMessage(prefix + "§e##########§bPvPEvent§e##########");

                    } else if (args.length == 1) {

                        // The word checks are separate ifs rather than else-ifs, but the six words
                        // differ, so at most one branch runs for a given argument.
                        if (args[0].equalsIgnoreCase("blau") && p.hasPermission("pvp.join")) {

                            // Emptying the inventory and the armor slots first means the kit
                            // replaces what the player had, so a player who switches teams loses
                            // the previous kit.
                            p.getInventory().clear();
                            p.getInventory().setArmorContents(null);

                            // A wool block is worn as the helmet; the third constructor argument
                            // is the data value that selects the wool's color.
                            ItemStack head = new ItemStack(Material.WOOL, 1, DyeColor.BLUE.getData());
                            ItemStack body = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                            ItemStack legs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                            ItemStack foot = new ItemStack(Material.LEATHER_BOOTS, 1);
                            ItemStack weppon = new ItemStack(Material.IRON_SWORD, 1);
                            // The 20 apples are one stack.
                            ItemStack food = new ItemStack(Material.APPLE, 20);

                            // The casts hold because leather armor carries LeatherArmorMeta.
                            // getItemMeta hands back a copy, so a color set on it only takes
                            // effect once setItemMeta writes it back below.
                            LeatherArmorMeta c = (LeatherArmorMeta) body.getItemMeta();
                            LeatherArmorMeta l = (LeatherArmorMeta) legs.getItemMeta();
                            LeatherArmorMeta b = (LeatherArmorMeta) foot.getItemMeta();

                            c.setColor(Color.BLUE);
                            l.setColor(Color.BLUE);
                            b.setColor(Color.BLUE);

                            body.setItemMeta(c);
                            legs.setItemMeta(l);
                            foot.setItemMeta(b);


                            // Armor goes into the armor slots directly; addItem puts the sword and
                            // apples into the first free slots, and the inventory has just been
                            // cleared, so there is room.
                            p.getInventory().setHelmet(head);
                            p.getInventory().setChestplate(body);
                            p.getInventory().setLeggings(legs);
                            p.getInventory().setBoots(foot);
                            p.getInventory().addItem(weppon);
                            p.getInventory().addItem(food);
                            p.sendMessage(prefix + "§bDu bist den Blauem Team beigetreten!");
                            blau.addPlayer(p);
                            // The server judges friendly fire on the player's own scoreboard.
                            p.setScoreboard(board);

                        }

                        // Builds the same kit as the blue branch, colored red, and adds the player
                        // to rot.
                        if (args[0].equalsIgnoreCase("rot") && p.hasPermission("pvp.join")) {

                            p.getInventory().clear();
                            p.getInventory().setArmorContents(null);

                            ItemStack head = new ItemStack(Material.WOOL, 1, DyeColor.RED.getData());
                            ItemStack body = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                            ItemStack legs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                            ItemStack foot = new ItemStack(Material.LEATHER_BOOTS, 1);
                            ItemStack weppon = new ItemStack(Material.IRON_SWORD, 1);
                            ItemStack food = new ItemStack(Material.APPLE, 20);

                            LeatherArmorMeta c = (LeatherArmorMeta) body.getItemMeta();
                            LeatherArmorMeta l = (LeatherArmorMeta) legs.getItemMeta();
                            LeatherArmorMeta b = (LeatherArmorMeta) foot.getItemMeta();

                            c.setColor(Color.RED);
                            l.setColor(Color.RED);
                            b.setColor(Color.RED);

                            body.setItemMeta(c);
                            legs.setItemMeta(l);
                            foot.setItemMeta(b);


                            p.getInventory().setHelmet(head);
                            p.getInventory().setChestplate(body);
                            p.getInventory().setLeggings(legs);
                            p.getInventory().setBoots(foot);
                            p.getInventory().addItem(weppon);
                            p.getInventory().addItem(food);
                            p.sendMessage(prefix + "§cDu bist den Rotem Team beigetreten!");
                            rot.addPlayer(p);
                            p.setScoreboard(board);
                        }

                        // equalsIgnoreCase only ignores case, so the argument has to contain the
                        // ü: "gruen" matches none of the branches and nothing happens.
                        if (args[0].equalsIgnoreCase("grün") && p.hasPermission("pvp.join")) {

                            p.getInventory().clear();
                            p.getInventory().setArmorContents(null);

                            // Builds the same kit in green and adds the player to gruen, the team
                            // registered as "grün".
                            ItemStack head = new ItemStack(Material.WOOL, 1, DyeColor.GREEN.getData());
                            ItemStack body = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                            ItemStack legs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                            ItemStack foot = new ItemStack(Material.LEATHER_BOOTS, 1);
                            ItemStack weppon = new ItemStack(Material.IRON_SWORD, 1);
                            ItemStack food = new ItemStack(Material.APPLE, 20);

                            LeatherArmorMeta c = (LeatherArmorMeta) body.getItemMeta();
                            LeatherArmorMeta l = (LeatherArmorMeta) legs.getItemMeta();
                            LeatherArmorMeta b = (LeatherArmorMeta) foot.getItemMeta();

                            c.setColor(Color.GREEN);
                            l.setColor(Color.GREEN);
                            b.setColor(Color.GREEN);

                            body.setItemMeta(c);
                            legs.setItemMeta(l);
                            foot.setItemMeta(b);


                            p.getInventory().setHelmet(head);
                            p.getInventory().setChestplate(body);
                            p.getInventory().setLeggings(legs);
                            p.getInventory().setBoots(foot);
                            p.getInventory().addItem(weppon);
                            p.getInventory().addItem(food);
                            p.sendMessage(prefix + "§aDu bist den Grünem Team beigetreten!");
                            gruen.addPlayer(p);
                            p.setScoreboard(board);

                        }

                        // Builds the same kit in yellow and adds the player to gelb.
                        if (args[0].equalsIgnoreCase("gelb") && p.hasPermission("pvp.join")) {

                            p.getInventory().clear();
                            p.getInventory().setArmorContents(null);

                            ItemStack head = new ItemStack(Material.WOOL, 1, DyeColor.YELLOW.getData());
                            ItemStack body = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                            ItemStack legs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                            ItemStack foot = new ItemStack(Material.LEATHER_BOOTS, 1);
                            ItemStack weppon = new ItemStack(Material.IRON_SWORD, 1);
                            ItemStack food = new ItemStack(Material.APPLE, 20);

                            LeatherArmorMeta c = (LeatherArmorMeta) body.getItemMeta();
                            LeatherArmorMeta l = (LeatherArmorMeta) legs.getItemMeta();
                            LeatherArmorMeta b = (LeatherArmorMeta) foot.getItemMeta();

                            c.setColor(Color.YELLOW);
                            l.setColor(Color.YELLOW);
                            b.setColor(Color.YELLOW);

                            body.setItemMeta(c);
                            legs.setItemMeta(l);
                            foot.setItemMeta(b);


                            p.getInventory().setHelmet(head);
                            p.getInventory().setChestplate(body);
                            p.getInventory().setLeggings(legs);
                            p.getInventory().setBoots(foot);
                            p.getInventory().addItem(weppon);
                            p.getInventory().addItem(food);
                            p.sendMessage(prefix + "§eDu bist den Gelben Team beigetreten!");
                            gelb.addPlayer(p);
                            p.setScoreboard(board);

                        }

                        // No field records which team a player is on, so the player is removed
                        // from all four teams.
                        if (args[0].equalsIgnoreCase("leave")) {

                            p.sendMessage(prefix + "§cDu hast dein Team verlassen!");
                            rot.removePlayer(p);
                            blau.removePlayer(p);
                            gruen.removePlayer(p);
                            gelb.removePlayer(p);
                            // Clears the inventory and sends the new contents to the client. The
                            // player's scoreboard is not changed and stays board.
                            p.getInventory().clear();
                            p.updateInventory();
                        }

                        // Only sends a fixed message; no statistics are gathered anywhere in this
                        // class.
                        if (args[0].equalsIgnoreCase("stats")) {

                            p.sendMessage(prefix + "§aHier werden später alle deine Stats angezeigt!");

                        }

                        // Lists the info command and the four join words; leave and stats work but
                        // are not listed.
                        if (args[0].equalsIgnoreCase("help")) {

                            p.sendMessage(prefix + "§e##########§bPvPEvent§e##########");
                            p.sendMessage(prefix + "§6/pvp §7--§e Gibt dir die allgemeinen Infos zu dem Plugin. ");
                            p.sendMessage(prefix + "§6/pvp rot §7--§e Du tritst dem Roten Team bei. ");
                            p.sendMessage(prefix + "§6/pvp blau §7--§e Du tritst dem Blauen Team bei.");
                            p.sendMessage(prefix + "§6/pvp grün §7--§e Du tritst dem Grünen Team bei.");
                            p.sendMessage(prefix + "§6/pvp gelb §7--§e Du tritst dem Gelben Team bei.");
                            p.sendMessage(prefix + "§e##########§bPvPEvent§e##########");
                        }

                    }

            }



            // Returns true, so the server does not follow every /pvp with the command's usage text.
            return true;

        }

    }
