package dev.ixribex.utilsapi.utils;

import java.util.regex.Pattern;

/**
 * Turns the colour codes written with '&' into the form that Minecraft chat shows.
 */
public class TextParser {
    private static final Pattern HEX = Pattern.compile("&#([0-9a-fA-F]{6})");

    /**
     * Turns "&#RRGGBB" into "§x§R§R§G§G§B§B" and "&c" into "§c".
     */
    public static String parseHexAndCodesForChat(String text) {
        // Each hex digit gets its own '§': "&#ff00AA" becomes "§x§f§f§0§0§A§A". A '&' before any
        // other character, or before fewer than six hex digits, is left unchanged.
        return HEX.matcher(text).replaceAll(hex -> "§x" + hex.group(1).replaceAll("(.)", "§$1"))
                .replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
