// Stand-in for Bukkit's static access to the one server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static final Server server = new Server();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static Server getServer() {
        return server;
    }

    /**
     * This stub returns a mutable shared list, while Bukkit returns an unmodifiable collection.
     */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static BanList getBanList(BanList.Type type) {
        return new BanList();
    }
}
