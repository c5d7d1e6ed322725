// Stand-in for Bukkit's EventHandler annotation.
package org.bukkit.event;

/**
 * Lacks Bukkit's runtime retention, so reflection cannot find it.
 */
public @interface EventHandler {
}
