// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit;

/** Each colour prints as the section sign and its formatting code. */
public enum ChatColor {
    BLACK('0'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
