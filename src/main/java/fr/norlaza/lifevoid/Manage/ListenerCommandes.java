/*
 * Exposes a command-registration method that takes the plugin instance and performs no actions.
 */
package fr.norlaza.lifevoid.Manage;

import fr.norlaza.lifevoid.Main;

public class ListenerCommandes {

    public void registersCommandes(Main plugin) {

    }

}
