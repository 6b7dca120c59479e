/*
 * Loads the message file for the configured "Langue" from the plugin's bundled resources and
 * returns it as a YAML configuration. Each call reads the resource again, with nothing cached.
 */
package fr.norlaza.lifevoid.Fichier;

import com.google.common.base.Charsets;

import fr.norlaza.lifevoid.Main;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.bukkit.configuration.file.YamlConfiguration;

public class FichierMessage {
    public YamlConfiguration FM() {
        String lang = Main.getInstance().getConfig().getString("Langue");
        String lower = lang.toLowerCase();
        String replace = lower.replaceAll("[A-Z]", "[a-z]");
        // For "Langue" set to "EN" this looks up message_en.yml.
        InputStream stream = Main.getInstance().getResource("message_" + replace + ".yml");
        // If no matching message_<langue>.yml resource exists, the French messages are used.
        if (stream == null) {
            stream = Main.getInstance().getResource("message_fr.yml");
        }
        YamlConfiguration secondconfig;
        // The reader is closed once loading ends; any exception is printed and null is returned.
        try (InputStreamReader isReader = new InputStreamReader(stream, Charsets.UTF_8);) {
            secondconfig = YamlConfiguration.loadConfiguration(isReader);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
        return secondconfig;
    }
}
