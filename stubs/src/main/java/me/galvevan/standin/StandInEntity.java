// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public class StandInEntity extends MetadataStore implements Entity {
    protected final StandInServer server;
    protected Location location;
    private final Set<String> tags = new LinkedHashSet<>();

    StandInEntity(StandInServer server, Location location) {
        this.server = server;
        this.location = location;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean addScoreboardTag(String tag) {
        // Unlike Bukkit, which caps an entity at 1024 tags, this adds without limit.
        return tags.add(tag);
    }

    @Override
    public boolean removeScoreboardTag(String tag) {
        return tags.remove(tag);
    }

    @Override
    public Set<String> getScoreboardTags() {
        return Collections.unmodifiableSet(tags);
    }
}
