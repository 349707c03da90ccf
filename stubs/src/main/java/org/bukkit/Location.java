// Stand-in for the Bukkit API: a spot in the server's one world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
