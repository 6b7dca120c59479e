/*
 * Handles player joins. It first clears invulnerability on the joining player, which also drops
 * any protection left over from an End rescue. For operators, and only when "CheckUpdate" is
 * enabled, it then queries the update checker and, if the reported version differs, sends a
 * localized notice and a clickable link.
 */
package fr.norlaza.lifevoid.Events;

import fr.norlaza.lifevoid.CheckUpdate.UpdateChecker;
import fr.norlaza.lifevoid.Fichier.FichierMessage;
import fr.norlaza.lifevoid.Main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Playerjoin implements Listener {
    FichierMessage fichierMessage = new FichierMessage();

    @EventHandler
    public void Join(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        p.setInvulnerable(false);

        if(p.isOp() == false){
          return;
        }

        if(Main.getInstance().getConfig().getBoolean("CheckUpdate") == false)
        {
            return;
        }

        // The callback runs from the checker's asynchronous task, so these messages are sent off
        // the main thread.
        new UpdateChecker(Main.getInstance(), 85303).getVersion(newVersion -> {

            // Any case-insensitive difference counts as an update, so a local "1.2" against a
            // remote "1.1" still triggers the notice.
            if (!Main.getInstance().getDescription().getVersion().equalsIgnoreCase(newVersion)) {
                TextComponent textComponent = new TextComponent();
                textComponent.setText(fichierMessage.FM().getString("installationmanuel"));
                textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.spigotmc.org/resources/life-ressourcepack.85303/"));
                // Fills <lastversion> with the installed version and <newversion> with the fetched
                // one.
                p.sendMessage(fichierMessage.FM().getString("CkeckUpdateJoin").replace("<lastversion>", Main.getInstance().getDescription().getVersion()).replace("<newversion>", newVersion));
                p.spigot().sendMessage(textComponent);
            }

        });
        
        
    }
}
