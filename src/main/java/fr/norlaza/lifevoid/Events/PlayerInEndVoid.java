/*
 * Rescues players who fall out of the End. On any move in an End world at Y 0 or below, the player
 * is sent to Y 200 at the same X and Z in the configured "Monde" world or the first loaded world,
 * made invulnerable and told so. The UUID map marks players still falling after such a rescue.
 * While a player is marked, later move events toggle invulnerability for gliding. Once fall
 * distance reaches zero, the mark is cleared and invulnerability is removed ten ticks later.
 */
package fr.norlaza.lifevoid.Events;

import fr.norlaza.lifevoid.Fichier.FichierMessage;
import fr.norlaza.lifevoid.Main;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerInEndVoid implements Listener {
    /**
     * Presence of a UUID is what marks a rescued player as still falling; entries are removed only
     * when fall distance is zero.
     */
    private Map<UUID, Location> Void = new HashMap<>();
    FichierMessage fichierMessage = new FichierMessage();

    @EventHandler
    public void InVoid(PlayerMoveEvent e)
    {
        Player player = e.getPlayer();
        if(player.getWorld().getEnvironment() == World.Environment.THE_END && player.getLocation().getY() <= 0 )
        {
            String Monde =   Main.getInstance().getConfig().getString("Monde");
            World world =  Bukkit.getWorlds().get(0);
            World worlde =  Monde == null ? null : Bukkit.getWorld(Monde);
            // Keeps the player's X and Z, so falling at X 12.5, Z -40 lands them at 12.5, 200, -40
            // in the target world.
            Location location = new Location(world,player.getLocation().getX(), 200, player.getLocation().getZ());
            // If "Monde" names a world that does not exist, the first world is used.
            Location location2 = new Location(worlde == null ? world : worlde,player.getLocation().getX(), 200, player.getLocation().getZ());
            Void.put(player.getUniqueId(),player.getLocation());
            // A missing or empty "Monde" sends the player to the first world.
            if(Monde == null || Monde.isEmpty())
            {
                player.teleport(location);
            }else{
                player.teleport(location2);
            }
            // Invulnerability is what lets the player survive the fall from Y 200.
            player.setInvulnerable(true);
            player.sendMessage(fichierMessage.FM().getString("Tp"));
        }

        if(Void.containsKey(player.getUniqueId())) {
            // The glide check is skipped on servers whose version string contains "1.8".
            if (!Bukkit.getVersion().contains("1.8")) {
                // Gliding drops invulnerability; non-zero fall distance without gliding restores
                // it.
                if (player.isGliding()) {
                    player.setInvulnerable(false);
                } else {
                    if (player.getFallDistance() != 0) {
                        player.setInvulnerable(true);
                    }
                }
            }
            if (player.getFallDistance() == 0) {
                Void.remove(player.getUniqueId());
                // The 10-tick delay keeps the player protected briefly after landing; the task
                // runs on the main thread and captures this player.
                Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
                    public void run() {
                        player.setInvulnerable(false);
                    }
                }, 10L);
            }
        }
    }
}
