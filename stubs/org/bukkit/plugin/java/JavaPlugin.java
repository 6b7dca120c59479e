// Stand-in for Bukkit's JavaPlugin: the stand-in server hands it its folder and plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private PluginDescriptionFile description;
    private FileConfiguration config;

    public final void enable(File dataFolder, PluginDescriptionFile description) {
        this.dataFolder = dataFolder;
        this.description = description;
        onEnable();
    }

    public void onEnable() {}

    public final boolean isEnabled() { return dataFolder != null; }
    public final File getDataFolder() { return dataFolder; }
    public final PluginDescriptionFile getDescription() { return description; }
    public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }

    /**
     * Loads only the saved file, without the jar's config.yml as defaults, which Bukkit's
     * JavaPlugin adds.
     */
    public FileConfiguration getConfig() {
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getResource("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
