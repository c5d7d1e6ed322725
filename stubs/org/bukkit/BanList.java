// Stand-in for Bukkit's BanList.
package org.bukkit;

import java.util.Date;

public class BanList {

    public enum Type { NAME }

    /**
     * This stub only prints and stores nothing, while Bukkit's ban list keeps the ban.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        System.out.println(target + " is banned for: " + reason);
    }
}
