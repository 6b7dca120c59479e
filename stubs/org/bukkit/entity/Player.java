// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.World;

public interface Player {
    UUID getUniqueId();
    World getWorld();
    Location getLocation();
    boolean teleport(Location location);
    float getFallDistance();
    boolean isGliding();
    void setInvulnerable(boolean flag);
    boolean isOp();
    void sendMessage(String message);
    Spigot spigot();

    class Spigot {
        /**
         * Does nothing, where Spigot's base class throws UnsupportedOperationException.
         */
        public void sendMessage(BaseComponent component) {}
    }
}
