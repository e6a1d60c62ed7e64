// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

public interface Entity extends Metadatable {
    Location getLocation();

    World getWorld();

    boolean addScoreboardTag(String tag);

    boolean removeScoreboardTag(String tag);

    Set<String> getScoreboardTags();
}
