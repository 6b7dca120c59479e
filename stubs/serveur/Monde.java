// Stand-in for a server's world: a name and an environment.
package serveur;

import org.bukkit.World;

public class Monde implements World {
    private final String name;
    private final Environment environment;

    public Monde(String name, Environment environment) { this.name = name; this.environment = environment; }

    public String getName() { return name; }
    public Environment getEnvironment() { return environment; }
}
