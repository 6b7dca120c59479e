/*
 * Registers the plugin's event listeners with the Bukkit plugin manager under the given plugin.
 */
package fr.norlaza.lifevoid.Manage;

import fr.norlaza.lifevoid.Events.PlayerInEndVoid;
import fr.norlaza.lifevoid.Events.Playerjoin;
import fr.norlaza.lifevoid.Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class ListenerGlobal {
  
    /**
     * Registers PlayerInEndVoid and Playerjoin.
     */
    public void registersListener(Main plugin) {
        PluginManager pluginManager = Bukkit.getPluginManager();
        // Each call creates a new listener with its own rescue map, so registering twice would
        // handle every event twice with separate state.
        pluginManager.registerEvents(new PlayerInEndVoid(), plugin);
        pluginManager.registerEvents(new Playerjoin(), plugin);
    }
}
