// Stand-in for the Minecraft server's console: starts the server with AdminGUI and reads what players do.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
    public static void main(String[] args) throws IOException {
        Bukkit.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (Bukkit.isRunning() && (line = in.readLine()) != null) {
            String[] words = line.trim().split(" +");
            try {
                if (words[0].equals("join")) {
                    Bukkit.join(words[1], new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4])), Arrays.copyOfRange(words, 5, words.length));
                    continue;
                }
                Player player = Bukkit.getPlayerExact(words[0]);
                if (player == null)
                    System.out.println("No player named " + words[0] + " is online");
                else if (words[1].startsWith("/"))
                    Bukkit.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
                else if (words[1].equals("click"))
                    Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
                else if (words[1].equals("drag")) {
                    InventoryDragEvent drag = new InventoryDragEvent(player);
                    Bukkit.getPluginManager().callEvent(drag);
                    Inventory top = player.getOpenInventory();
                    for (int i = 3; i < words.length && !drag.isCancelled(); i++)
                        top.setItem(Integer.parseInt(words[i]), new ItemStack(Material.valueOf(words[2])));
                    System.out.println("[" + player.getName() + " sees] " + top);
                } else
                    System.out.println("Unknown input: " + line);
            } catch (RuntimeException e) {
                System.out.println("Could not run \"" + line + "\": " + e);
            }
        }
        if (Bukkit.isRunning())
            Bukkit.shutdown();
    }
}
