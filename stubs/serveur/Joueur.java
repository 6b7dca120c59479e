// Stand-in for a connected player: keeps its location, fall distance, invulnerability and the messages sent.
package serveur;

import java.util.*;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class Joueur implements Player {
    public final List<Object> messages = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    private final boolean op;
    private Location location;
    private float fallDistance;
    private boolean invulnerable;

    public Joueur(boolean op, Location location) { this.op = op; this.location = location; }

    public UUID getUniqueId() { return uuid; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    /**
     * Just swaps the location, firing no teleport event as Bukkit would.
     */
    public boolean teleport(Location location) { this.location = location; return true; }
    public float getFallDistance() { return fallDistance; }
    public void setFallDistance(float distance) { fallDistance = distance; }
    /**
     * Fixed false; a real player reports elytra gliding.
     */
    public boolean isGliding() { return false; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean flag) { invulnerable = flag; }
    public boolean isOp() { return op; }
    public void sendMessage(String message) { messages.add(message); }

    public Spigot spigot() {
        return new Spigot() {
            public void sendMessage(BaseComponent component) { messages.add(component); }
        };
    }
}
