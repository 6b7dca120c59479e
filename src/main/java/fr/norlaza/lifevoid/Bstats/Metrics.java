package fr.norlaza.lifevoid.Bstats;

import fr.norlaza.lifevoid.Main;

import java.util.concurrent.Callable;

/**
 * bStats metrics for this plug-in; the shaded bStats library does the work.
 */
public class Metrics extends org.bstats.bukkit.Metrics {
    public Metrics(Main plugin, int pluginId)
    {
        super(plugin, pluginId);
    }

    /**
     * Nested so callers can write Metrics.SimplePie; it only forwards to the bStats SimplePie.
     */
    public static class SimplePie extends org.bstats.charts.SimplePie {
        public SimplePie(String chartId, Callable<String> callable)
        {
            super(chartId, callable);
        }
    }
}
