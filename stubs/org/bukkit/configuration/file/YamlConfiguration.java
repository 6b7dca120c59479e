// Stand-in for Bukkit's YamlConfiguration: YAML read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public YamlConfigurationOptions options() { return options; }

    public void save(File file) throws IOException {
        Map<String, Object> all = new LinkedHashMap<>(values);
        if (options.copyDefaults) defaults.forEach(all::putIfAbsent);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            if (options.header != null) writer.write("# " + options.header.replace("\n", "\n# ") + "\n");
            new Yaml().dump(all, writer);
        }
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        Map<String, Object> map = new Yaml().load(reader);
        // Nested maps stay as single values here, so dotted paths don't reach into them as they do
        // in Bukkit.
        if (map != null) config.values.putAll(map);
        return config;
    }
}
