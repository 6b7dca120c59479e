/*
 * Enables the plug-in: it records itself for getInstance first, so getInstance already answers
 * during the later steps. It then saves the default config.yml, hands itself to ListenerGlobal and
 * ListenerCommandes, and runs BStatsCheck.Check.
 */
package fr.norlaza.lifevoid;

import fr.norlaza.lifevoid.Bstats.BStatsCheck;
import fr.norlaza.lifevoid.Manage.ListenerCommandes;
import fr.norlaza.lifevoid.Manage.ListenerGlobal;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main instance;

    @Override
    public void onEnable()
    {
        instance = this;
        saveDefaultConfig();
        new ListenerGlobal().registersListener(this);
        new ListenerCommandes().registersCommandes(this);
        BStatsCheck.Check();
    }

    public static Main getInstance()
    {
        // Null until onEnable has run.
        return instance;
    }
}
