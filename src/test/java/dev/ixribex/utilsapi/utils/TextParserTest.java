/*
 * Checks both passes of parseHexAndCodesForChat: '&' codes, six-digit hex colours, and text
 * matching neither, such as &z or a five-digit hex, which stays as written.
 */
package dev.ixribex.utilsapi.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextParserTest {
    @Test
    void turnsCodesAndHexColoursIntoChatFormAndLeavesTheRest() {
        assertEquals("§cRed §lBold §rplain", TextParser.parseHexAndCodesForChat("&cRed &lBold &rplain"));
        assertEquals("§x§f§f§0§0§A§Apink §ax", TextParser.parseHexAndCodesForChat("&#ff00AApink &ax"));
        assertEquals("&z & &#12345 stay", TextParser.parseHexAndCodesForChat("&z & &#12345 stay"));
    }
}
