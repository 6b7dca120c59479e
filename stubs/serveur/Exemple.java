// The example: an operator joins a server with an overworld and an End, falls into the End void, lands
// and waits; the player and the new messages are printed after each step.
package serveur;

import java.io.File;
import org.bukkit.*;
import org.bukkit.event.player.*;

public class Exemple {
    public static void main(String[] args) throws Exception {
        Monde world = new Monde("world", World.Environment.NORMAL);
        Monde end = new Monde("world_the_end", World.Environment.THE_END);
        Serveur serveur = new Serveur("git-Spigot (MC: 1.16.5)", new File("plugins"), world, end);
        serveur.charger();
        Joueur joueur = new Joueur(true, new Location(end, 12, 60, -7));
        serveur.appeler(new PlayerJoinEvent(joueur));
        serveur.attendre();
        afficher("rejoint", joueur);
        joueur.teleport(new Location(end, 12, -2, -7));
        joueur.setFallDistance(62);
        serveur.appeler(new PlayerMoveEvent(joueur));
        afficher("tombe sous Y 0 dans l'End", joueur);
        joueur.setFallDistance(0);
        serveur.appeler(new PlayerMoveEvent(joueur));
        afficher("atterrit", joueur);
        for (int i = 0; i < 10; i++) serveur.tick();
        afficher("10 ticks plus tard", joueur);
    }

    private static void afficher(String etape, Joueur joueur) {
        Location l = joueur.getLocation();
        System.out.println(etape + ": " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ()
                + ", invulnerable " + joueur.isInvulnerable() + ", messages " + joueur.messages);
        joueur.messages.clear();
    }
}
