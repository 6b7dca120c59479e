package fr.norlaza.lifevoid.Manage;

import fr.norlaza.lifevoid.Events.PlayerInEndVoid;
import fr.norlaza.lifevoid.Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class ListenerGlobal {
  
    /**
     * Only PlayerInEndVoid is registered here. Playerjoin is not registered in this method.
     */
    public void registersListener(Main plugin) {
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new PlayerInEndVoid(), plugin);
    }
}
