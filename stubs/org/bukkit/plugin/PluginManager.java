// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public class PluginManager {

    /**
     * This stub always returns null, so every plugin looks absent.
     */
    public Plugin getPlugin(String name) {
        return null;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
    }
}
