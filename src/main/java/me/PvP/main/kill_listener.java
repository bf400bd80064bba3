/*
 * Sends the victim and the killer of a player-versus-player death one chat line each, naming the
 * other by display name. The constructor registers the listener itself, so creating one instance
 * is all the wiring it needs.
 */
package me.PvP.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class kill_listener implements Listener {

    private mainclass plugin;

    public kill_listener(mainclass main) {
        this.plugin = main;
        main.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void onPlayerKill(PlayerDeathEvent e) {

        // instanceof is also false when getKiller returns null, so deaths with no player killer
        // send no message.
        if (e.getEntity().getKiller() instanceof Player) {
            Player p = e.getEntity();
            Player killer = e.getEntity().getKiller();
            p.sendMessage("§7[§6SkyCraft§7] §cDu wurdest von §b" + killer.getDisplayName() + " §cgetötet!");
            killer.sendMessage("§7[§6SkyCraft§7] §aDu hast §b" + p.getDisplayName() + " §agetötet!");

        }

    }




}
