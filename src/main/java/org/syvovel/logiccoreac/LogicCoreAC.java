/*
 * Checks non-operator players on each movement and interaction event and, when a check reports a
 * hack, kicks or bans them as the plugin config directs. On enable it warns online operators if
 * the AdminMaster plugin is absent, then loads or creates a YAML list of exempt player names and
 * registers itself as the listener. The handlers read that list through the shared whitelistConfig
 * field, while addToWhitelist and removeFromWhitelist edit it and write it back to the same file.
 */
package org.syvovel.logiccoreac;

import java.io.File;
import java.util.List;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LogicCoreAC extends JavaPlugin implements Listener {

    /**
     * Set in onEnable and reused by saveWhitelist, so whitelist edits depend on onEnable having
     * run first.
     */
    private File whitelistFile;
    /**
     * In-memory copy of the YAML list; the file itself is read only in onEnable.
     */
    private FileConfiguration whitelistConfig;

    @Override
    public void onEnable() {
        // This runs only at enable time, so only operators online at that moment see the message.
        if (Bukkit.getServer().getPluginManager().getPlugin("AdminMaster") == null) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.isOp()) {
                    player.sendMessage("§cAdminMaster plugin is not installed! Please install AdminMaster from: §nhttps://plugins.example/download");
                }
            }
        }

        // The folder sits inside the plugin's data folder, giving the path data
        // folder/LogicCoreAC/whitelisted-players.yml.
        File folder = new File(getDataFolder(), "LogicCoreAC");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        whitelistFile = new File(folder, "whitelisted-players.yml");

        if (!whitelistFile.exists()) {
            try {
                whitelistFile.createNewFile();
                whitelistConfig = YamlConfiguration.loadConfiguration(whitelistFile);
                // A new file is seeded with an empty "whitelist" key and saved, so later loads
                // find the key.
                whitelistConfig.set("whitelist", List.of());
                whitelistConfig.save(whitelistFile);
                getLogger().info("whitelisted-players.yml file was created.");
            } catch (Exception e) {
                getLogger().warning("Could not create whitelisted-players.yml: " + e.getMessage());
            }
        } else {
            whitelistConfig = YamlConfiguration.loadConfiguration(whitelistFile);
        }

        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("LogicCoreAC enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("LogicCoreAC disabled.");
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        // Operators return here, before the whitelist is consulted.
        if (player.isOp()) return;

        if (!isWhitelisted(player)) {
            if (isSpeedHack(player)) {
                kickPlayer(player, "Speed hacking detected.");
            }
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        if (player.isOp()) return;

        if (!isWhitelisted(player)) {
            if (isReachHack(player)) {
                kickPlayer(player, "Reach hacking detected.");
            }
        }
    }

    // Detection is not implemented; never reports a hack.
    private boolean isSpeedHack(Player player) {
        return false;
    }

    // Detection is not implemented; never reports a hack.
    private boolean isReachHack(Player player) {
        return false;
    }

    private void kickPlayer(Player player, String reason) {
        // Reads the value at "actions.speed": "kick" only disconnects the player, "ban" adds a
        // name ban with null expiry and source and then disconnects, and any other value takes no
        // action.
        if (getConfig().getString("actions.speed").equals("kick")) {
            player.kickPlayer(reason);
            getLogger().info(player.getName() + " was kicked for: " + reason);
        } else if (getConfig().getString("actions.speed").equals("ban")) {
            Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), reason, null, null);
            player.kickPlayer("You have been banned for: " + reason);
            getLogger().info(player.getName() + " was banned for: " + reason);
        }
    }

    private boolean isWhitelisted(Player player) {
        // Matching is by exact, case-sensitive player name.
        return whitelistConfig.getStringList("whitelist").contains(player.getName());
    }

    public void addToWhitelist(Player player) {
        // The fetched list is edited, set back under "whitelist" and saved, so the change reaches
        // both memory and disk.
        List<String> whitelist = whitelistConfig.getStringList("whitelist");
        // A name already present causes no change, save or log.
        if (!whitelist.contains(player.getName())) {
            whitelist.add(player.getName());
            whitelistConfig.set("whitelist", whitelist);
            saveWhitelist();
            getLogger().info(player.getName() + " has been added to the whitelist.");
        }
    }

    public void removeFromWhitelist(Player player) {
        List<String> whitelist = whitelistConfig.getStringList("whitelist");
        // A name not in the list likewise causes no change, save or log.
        if (whitelist.contains(player.getName())) {
            whitelist.remove(player.getName());
            whitelistConfig.set("whitelist", whitelist);
            saveWhitelist();
            getLogger().info(player.getName() + " has been removed from the whitelist.");
        }
    }

    private void saveWhitelist() {
        try {
            // A failed write is logged rather than thrown, so memory can then differ from the
            // file.
            whitelistConfig.save(whitelistFile);
        } catch (Exception e) {
            getLogger().warning("Could not save the whitelist: " + e.getMessage());
        }
    }
}
