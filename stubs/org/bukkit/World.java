// Stand-in for Bukkit's World.
package org.bukkit;

public interface World {
    String getName();
    Environment getEnvironment();

    /**
     * Lacks Bukkit's CUSTOM.
     */
    enum Environment { NORMAL, NETHER, THE_END }
}
