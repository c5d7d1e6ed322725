// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {

    private final String name;
    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * This stub only prints, while Bukkit's kickPlayer disconnects the player.
     */
    public void kickPlayer(String reason) {
        System.out.println(name + " is kicked: " + reason);
    }
}
