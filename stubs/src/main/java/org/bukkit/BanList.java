// Stand-in for the Bukkit API: the server's list of banned names.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BanList {
    public enum Type { NAME }

    private final Map<String, String> reasons = new HashMap<>();

    public void addBan(String target, String reason, Date expires, String source) {
        reasons.put(target, reason);
        System.out.println("[Server] " + source + " banned " + target + ": " + reason);
    }

    public boolean isBanned(String target) {
        return reasons.containsKey(target);
    }
}
