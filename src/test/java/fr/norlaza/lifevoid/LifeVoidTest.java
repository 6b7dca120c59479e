/*
 * Drives the plug-in end to end. Each test builds a Serveur with the worlds world, autre and
 * world_the_end over a temporary plugins folder, may write config.yml, and loads the plug-in. It
 * then feeds the plug-in move and join events, ticks and thread waits, and checks player location,
 * invulnerability and messages. charger must run first, because tomber and rejoindre use the
 * serveur it sets. The update test answers from a local HTTP server whose address goes through the
 * CheckUpdate.url system property.
 */
package fr.norlaza.lifevoid;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import serveur.*;

public class LifeVoidTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * First in the Serveur's world list; the tests expect End fallers to be sent here when Monde
     * is unset or names no world.
     */
    private final Monde world = new Monde("world", World.Environment.NORMAL);
    private final Monde autre = new Monde("autre", World.Environment.NORMAL);
    private final Monde end = new Monde("world_the_end", World.Environment.THE_END);
    private Serveur serveur;
    /**
     * Version the HTTP handler serves; volatile because the handler thread reads what the test
     * thread writes.
     */
    private volatile String publiee;

    /** Loads the plug-in from plugin.yml, over the given config.yml when there is one. */
    private void charger(String config) throws Exception
    {
        serveur = new Serveur("git-Spigot (MC: 1.16.5)", plugins.getRoot(), world, autre, end);
        if (config != null) {
            // Written before loading so that saveDefaultConfig keeps it; the folder matches the
            // plugin.yml name, which Serveur uses as the data folder.
            Files.write(new File(plugins.newFolder("LifeVoid"), "config.yml").toPath(), config.getBytes());
        }
        serveur.charger();
    }

    private Joueur tomber(Monde monde) throws Exception
    {
        // Y -3 after a 40-block fall: below zero and still falling.
        Joueur joueur = new Joueur(false, new Location(monde, 12, -3, -7));
        joueur.setFallDistance(40);
        serveur.appeler(new PlayerMoveEvent(joueur));
        return joueur;
    }

    private Joueur rejoindre(boolean op) throws Exception
    {
        Joueur joueur = new Joueur(op, new Location(world, 0, 64, 0));
        // Set true first, so the assertFalse after a join shows that the join handling clears it.
        joueur.setInvulnerable(true);
        serveur.appeler(new PlayerJoinEvent(joueur));
        // Joins the asynchronous tasks, such as the update check, before the messages are read.
        serveur.attendre();
        return joueur;
    }

    @Test
    public void leVideDeLEndRenvoieAuPremierMondeJusquALAtterrissage() throws Exception
    {
        charger(null);
        assertEquals("FR", YamlConfiguration.loadConfiguration(new File(plugins.getRoot(), "LifeVoid/config.yml")).getString("Langue"));
        assertTrue(new File(plugins.getRoot(), "bStats/config.yml").isFile());

        Joueur dehors = tomber(world);
        assertEquals(-3, dehors.getLocation().getY(), 0);
        assertFalse(dehors.isInvulnerable());

        Joueur joueur = tomber(end);
        Location l = joueur.getLocation();
        assertEquals(Arrays.asList(world, 12.0, 200.0, -7.0), Arrays.asList(l.getWorld(), l.getX(), l.getY(), l.getZ()));
        assertTrue(joueur.isInvulnerable());
        assertEquals(Arrays.asList("Vous avez été sauvé du vide de l'End !"), joueur.messages);

        joueur.setFallDistance(0);
        serveur.appeler(new PlayerMoveEvent(joueur));
        // Landing at fall distance 0 must start a delayed task: the player is still invulnerable
        // after 9 ticks and cleared on the 10th, so the delay is pinned at 10 ticks.
        for (int i = 0; i < 9; i++) serveur.tick();
        assertTrue(joueur.isInvulnerable());
        serveur.tick();
        assertFalse(joueur.isInvulnerable());
    }

    @Test
    public void mondeEtLangueConfigures() throws Exception
    {
        charger("CheckUpdate: true\nLangue: EN\nMonde: autre\n");
        Joueur joueur = tomber(end);
        assertEquals(autre, joueur.getWorld());
        assertEquals(Arrays.asList("You have been saved from the End void!"), joueur.messages);
    }

    @Test
    public void unMondeInconnuRenvoieAuPremierMonde() throws Exception
    {
        charger("Langue: FR\nMonde: inconnu\n");
        assertEquals(world, tomber(end).getWorld());
    }

    @Test
    public void lesOperateursApprennentUneNouvelleVersion() throws Exception
    {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", echange -> {
            byte[] corps = publiee.getBytes();
            echange.sendResponseHeaders(200, corps.length);
            echange.getResponseBody().write(corps);
            echange.close();
        });
        http.start();
        // Port 0 above let the system pick a free port, which is read back here to build the URL.
        System.setProperty("CheckUpdate.url", "http://localhost:" + http.getAddress().getPort() + "/?r=");
        try {
            charger(null);
            String version = Main.getInstance().getDescription().getVersion();
            // Set after loading and before the join, since the check is expected to fetch it on
            // join.
            publiee = "9.9.9";
            Joueur op = rejoindre(true);
            assertEquals("LifeVoid: une nouvelle version est disponible (" + version + " -> 9.9.9).", op.messages.get(0));
            assertEquals("Cliquez ici pour la télécharger.", ((TextComponent) op.messages.get(1)).getText());
            assertEquals(2, op.messages.size());

            Joueur joueur = rejoindre(false);
            assertTrue(joueur.messages.isEmpty());
            assertFalse(joueur.isInvulnerable());

            publiee = version;
            assertTrue(rejoindre(true).messages.isEmpty());
        } finally {
            http.stop(0);
            System.clearProperty("CheckUpdate.url");
        }
    }
}
