/*
 * Registers usage statistics for the plugin with one of two metrics classes, chosen by the server
 * version string, and attaches two pie charts to it. Servers whose version string names none of
 * 1.13 to 1.16 get Metrics1_9, and all others get Metrics. Both charts read the config each time
 * their callable runs, so they report the current "CheckUpdate" and "Langue" values.
 */
package fr.norlaza.lifevoid.Bstats;

import fr.norlaza.lifevoid.Main;

import java.util.concurrent.Callable;

import org.bukkit.Bukkit;

public class BStatsCheck {
    public static void Check()
    {
            int pluginId = 9259;

            // A version string containing "1.12.2" matches none of the four checks and takes the
            // Metrics1_9 branch, while one containing "1.16.5" falls through to Metrics.
            if(!Bukkit.getServer().getVersion().contains("1.16") &&
               !Bukkit.getServer().getVersion().contains("1.15") &&
               !Bukkit.getServer().getVersion().contains("1.14") &&
               !Bukkit.getServer().getVersion().contains("1.13")  )
            {
                Metrics1_9 metrics1_9 = new Metrics1_9(Main.getInstance(), pluginId);
                metrics1_9.addCustomChart(new Metrics1_9.SimplePie("check_update", new Callable<String>() {
                    @Override
                    public String call() {
                        return Main.getInstance().getConfig().getString("CheckUpdate");
                    }
                }));
                metrics1_9.addCustomChart(new Metrics1_9.SimplePie("langue_check", new Callable<String>() {
                    @Override
                    public String call() {
                        return Main.getInstance().getConfig().getString("Langue");
                    }
                }));
                // Returning here ensures only one metrics instance is created for the plugin.
                return;
            }


            Metrics metrics = new Metrics(Main.getInstance(), pluginId);
            metrics.addCustomChart(new Metrics.SimplePie("check_update", new Callable<String>() {
                @Override
                public String call() {
                    return Main.getInstance().getConfig().getString("CheckUpdate");
                }
            }));

            metrics.addCustomChart(new Metrics.SimplePie("langue_check", new Callable<String>() {
                @Override
                public String call() {
                    return Main.getInstance().getConfig().getString("Langue");
                }
            }));

    }
}
