/*
 * Runs LogicCoreAC against the stub server. An online op collects the messages sent during enable.
 * Whitelist calls, including a duplicate add and a removal, are then checked against the saved
 * YAML file. Last, a move event runs for a player who has been removed from the whitelist.
 */
package org.syvovel.logiccoreac;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Assert;
import org.junit.Test;

public class LogicCoreACTest {

    @Test
    public void enableWarnsOpsAndWhitelistIsSaved() {
        List<String> messages = new ArrayList<>();
        Bukkit.getOnlinePlayers().add(new Player("Admin", true) {
            @Override
            public void sendMessage(String message) {
                messages.add(message);
            }
        });
        File file = new File("plugins/LogicCoreAC/LogicCoreAC/whitelisted-players.yml");
        LogicCoreAC plugin = new LogicCoreAC();
        plugin.onEnable();
        // The stub PluginManager reports every plugin as missing, so the first message sent on
        // enable must be this warning.
        Assert.assertTrue(messages.get(0).contains("AdminMaster plugin is not installed"));

        Player alex = new Player("Alex", false);
        plugin.addToWhitelist(alex);
        plugin.addToWhitelist(alex);
        plugin.addToWhitelist(new Player("Sam", false));
        plugin.removeFromWhitelist(alex);
        // Only Sam may remain, so adding Alex twice must not leave a second entry after the one
        // removal.
        Assert.assertEquals(List.of("Sam"), YamlConfiguration.loadConfiguration(file).getStringList("whitelist"));

        plugin.onPlayerMove(new PlayerMoveEvent(alex));
    }
}
