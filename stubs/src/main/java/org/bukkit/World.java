// Stand-in for the Bukkit API: the server's one world, with its spawn and time.
package org.bukkit;

public class World {
    private Location spawnLocation = new Location(0, 64, 0);
    private long time;

    public Location getSpawnLocation() {
        return spawnLocation;
    }

    public boolean setSpawnLocation(Location location) {
        spawnLocation = location;
        System.out.println("[Server] World spawn set to " + location);
        return true;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        System.out.println("[Server] World time set to " + time);
    }
}
