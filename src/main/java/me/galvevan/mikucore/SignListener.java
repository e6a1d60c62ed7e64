/*
 * Rewrites the coordinate lines of newly written signs whose first line matches one of Main.Signs.
 * It turns relative "~" values into absolute block coordinates and replaces unreadable values with
 * an INVALID marker.
 */
package me.galvevan.mikucore;

import java.util.Objects;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignListener implements Listener {
    Main plugin;

    public SignListener(Main main) {
        plugin = main;
    }

    // Lines 1-3 hold X/Y/Z; a "~" prefix means an offset from the sign's own block coordinate
    @EventHandler(priority = EventPriority.NORMAL)
    public void onSignChange(SignChangeEvent e) {
        // The keyword match ignores case. A keyword listed twice processes the sign twice, and the
        // second pass changes nothing because the first leaves no "~" behind.
        for (String check : Main.Signs) {
            if (check.equalsIgnoreCase(e.getLine(0))) {
                // Any "~" in the line selects the relative path, but substring(1) drops only the
                // first character, so the "~" must lead. With X=100, "~5" gives "105", a bare "~"
                // gives "100" and "~-3" gives "97", while "5~" leaves "~" to parse and becomes
                // INVALID X. requireNonNull throws if the line is null.
                if (Objects.requireNonNull(e.getLine(1)).contains("~")) {
                    String line1 = Objects.requireNonNull(e.getLine(1)).substring(1);
                    try {
                        int d = 0;
                        if (!line1.equals("")) {
                            // Offsets must be whole numbers: "~1.5", or a value beyond int range,
                            // throws and yields INVALID X.
                            d = Integer.parseInt(line1);
                        }
                        e.setLine(1, String.valueOf(e.getBlock().getX() + d));
                    } catch (Exception ex) {
                        e.setLine(1, "INVALID X");
                    }
                } else {
                    try {
                        // Absolute values may be decimal and are only validated, so valid text
                        // such as "12.5" is kept unchanged, while an empty line fails to parse and
                        // becomes INVALID X.
                        Double.parseDouble(Objects.requireNonNull(e.getLine(1)));
                    } catch (Exception ex) {
                        e.setLine(1, "INVALID X");
                    }
                }
                // Y and Z follow the same rules, using the block's Y and Z coordinates.
                if (Objects.requireNonNull(e.getLine(2)).contains("~")) {
                    String line2 = Objects.requireNonNull(e.getLine(2)).substring(1);
                    try {
                        int d = 0;
                        if (!line2.equals("")) {
                            d = Integer.parseInt(line2);
                        }
                        e.setLine(2, String.valueOf(e.getBlock().getY() + d));
                    } catch (Exception ex) {
                        e.setLine(2, "INVALID Y");
                    }
                } else {
                    try {
                        Double.parseDouble(Objects.requireNonNull(e.getLine(2)));
                    } catch (Exception ex) {
                        e.setLine(2, "INVALID Y");
                    }
                }
                if (Objects.requireNonNull(e.getLine(3)).contains("~")) {
                    String line3 = Objects.requireNonNull(e.getLine(3)).substring(1);
                    try {
                        int d = 0;
                        if (!line3.equals("")) {
                            d = Integer.parseInt(line3);
                        }
                        e.setLine(3, String.valueOf(e.getBlock().getZ() + d));
                    } catch (Exception ex) {
                        e.setLine(3, "INVALID Z");
                    }
                } else {
                    try {
                        Double.parseDouble(Objects.requireNonNull(e.getLine(3)));
                    } catch (Exception ex) {
                        e.setLine(3, "INVALID Z");
                    }
                }
            }
        }
    }
}
