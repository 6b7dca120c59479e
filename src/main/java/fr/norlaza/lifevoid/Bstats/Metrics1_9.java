package fr.norlaza.lifevoid.Bstats;

import fr.norlaza.lifevoid.Main;

/**
 * Metrics for servers outside 1.13 through 1.16.
 */
public class Metrics1_9 extends Metrics {
    /**
     * Adds nothing of its own; everything comes from Metrics.
     */
    public Metrics1_9(Main plugin, int pluginId)
    {
        super(plugin, pluginId);
    }
}
