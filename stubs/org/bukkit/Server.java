// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.List;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    String getVersion();
    List<World> getWorlds();
    World getWorld(String name);
    BukkitScheduler getScheduler();
    PluginManager getPluginManager();
}
