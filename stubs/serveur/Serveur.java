// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, hands events to its
// listeners, runs asynchronous tasks on threads and delayed ones when ticked past their delay.
package serveur;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public class Serveur implements Server, PluginManager, BukkitScheduler {
    private final String version;
    private final File plugins;
    private final List<World> worlds;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final List<Thread> threads = new ArrayList<>();
    private long tick;

    public Serveur(String version, File plugins, World... worlds) {
        this.version = version;
        this.plugins = plugins;
        this.worlds = Arrays.asList(worlds);
        Bukkit.setServer(this);
    }

    public void charger() throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.enable(new File(plugins, description.getName()), description);
    }

    public void appeler(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public void tick() {
        tick++;
        List<Runnable> due = new ArrayList<>();
        tasks.entrySet().removeIf(task -> task.getValue() <= tick && due.add(task.getKey()));
        due.forEach(Runnable::run);
    }

    public void attendre() throws InterruptedException {
        for (Thread thread : threads) thread.join();
    }

    public String getVersion() { return version; }
    public List<World> getWorlds() { return worlds; }
    public BukkitScheduler getScheduler() { return this; }
    public PluginManager getPluginManager() { return this; }

    public World getWorld(String name) {
        for (World world : worlds) if (world.getName().equals(name)) return world;
        return null;
    }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * Returns the count of pending tasks, not a unique id as Bukkit does; a Runnable scheduled
     * twice keeps only its later time.
     */
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.put(task, tick + delay);
        return tasks.size();
    }

    /**
     * Starts a bare thread per task; the returned task has no id or cancel, unlike Bukkit's.
     */
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        threads.add(thread);
        thread.start();
        return new BukkitTask() {};
    }
}
