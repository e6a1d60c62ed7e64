package me.galvevan.mikucore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import me.galvevan.mikucore.Vehicle.MinecartSignEvent;
import me.galvevan.standin.StandInMinecart;
import me.galvevan.standin.StandInPlayer;

import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class SignTest extends ServerTest {

    static void assertLines(Sign sign, String... lines) {
        assertArrayEquals(lines, sign.getLines());
    }

    static void assertAt(Location location, double x, double y, double z) {
        assertEquals(List.of(x, y, z), List.of(location.getX(), location.getY(), location.getZ()));
    }

    @Test
    void tagSignOffsetsBecomeTheBlocksCoordinates() throws Exception {
        companion("MikuStation");
        startMiku();
        StandInPlayer player = server.join(false);
        // Offsets are added to the sign's block: 100 - 3 = 97, 64 + 0 = 64, -20 + 2 = -18. The
        // header is in capitals but still matches "[station]".
        assertLines(player.writeSign(100, 64, -20, "[STATION]", "~-3", "~", "~2"), "[STATION]", "97", "64", "-18");
        // "abc" and "5~" (tilde not first) are rejected, while a plain number such as "12.5" is
        // kept as written.
        assertLines(player.writeSign(0, 70, 0, "[station]", "abc", "12.5", "5~"),
                "[station]", "INVALID X", "12.5", "INVALID Z");
        // writeSign pads missing lines with "", and empty lines are expected to be marked invalid
        // as well.
        assertLines(player.writeSign(1, 70, 0, "[station]"), "[station]", "INVALID X", "INVALID Y", "INVALID Z");
        // A header that is not a registered tag leaves all lines untouched.
        assertLines(player.writeSign(2, 70, 0, "[other]", "~1", "~", "x"), "[other]", "~1", "~", "x");
    }

    @Test
    void aCartFiresOneEventForEachSignItPasses() throws Exception {
        Companion station = companion("MikuStation");
        startMiku();
        server.join(false).writeSign(10, 64, 0, "[stop]", "a", "b", "c");
        StandInMinecart cart = server.world.spawnMinecart(at(10.5, 64, 8.5));
        // At z 2.5 the cart is still more than two blocks from the sign's block at z 0, and no
        // event is expected.
        cart.move(at(10.5, 64, 2.5));
        assertEquals(0, station.heard.size());
        // Two more moves, one ending a block above the sign, are expected to give one event in
        // total, not one per move.
        cart.move(at(10.5, 64, 1.5));
        cart.move(at(10.5, 65, 0.5));
        assertEquals(1, station.heard.size());
        MinecartSignEvent event = station.heard.get(0);
        assertSame(cart, event.getCart());
        assertEquals("[stop]", event.getHeader());
        assertArrayEquals(new String[] {"a", "b", "c"}, event.getDetails());
        assertAt(event.getLocation(), 10, 64, 0);
        Thread.sleep(2); // a cart's first ID is the millisecond it was placed in
        // The second cart is placed in a later millisecond than the first, so its pass over the
        // same sign counts as a new one and the total reaches 2.
        server.world.spawnMinecart(at(10.5, 64, 1.5)).move(at(10.5, 64, 1.5));
        assertEquals(2, station.heard.size());
    }

    @Test
    void tagSignsAddAndRemoveTheCartsTags() throws Exception {
        startMiku();
        StandInPlayer player = server.join(false);
        player.writeSign(10, 64, 0, "[AddTag]", "vip", "express", "night");
        player.writeSign(10, 64, 10, "[REMOVETAG]", "vip", "express", "");
        StandInMinecart cart = server.world.spawnMinecart(at(10.5, 64, 5.5));
        // Passing [AddTag] at z 0 adds all three names; the mixed-case header still matches.
        cart.move(at(10.5, 64, 1.5));
        assertEquals(Set.of("vip", "express", "night"), cart.getScoreboardTags());
        // Passing [REMOVETAG] at z 10 removes vip and express, and its empty third line removes
        // nothing, so night stays.
        cart.move(at(10.5, 64, 9.5));
        assertEquals(Set.of("night"), cart.getScoreboardTags());
    }

    @Test
    void eventOffsetsCountFromTheSignsBlock() throws Exception {
        Companion station = companion("MikuStation");
        startMiku();
        server.join(false).writeSign(10, 64, -5, "[stop]");
        server.world.spawnMinecart(at(10.5, 64, -4.5)).move(at(10.5, 64, -4.5));
        MinecartSignEvent event = station.heard.get(0);
        // Offsets count from the sign at 10 64 -5, so (0, -1, 0) gives 10 63 -5.
        assertAt(event.LocfromSign(0, -1, 0), 10, 63, -5);
        assertAt(event.LocfromSign(new Vector(1, 2, 3)), 11, 66, -2);
        // This location is used only for its numbers, and its null world plays no part: 10 - 1, 64
        // + 0, -5 + 1 gives 9 64 -4.
        assertAt(event.LocfromSign(new Location(null, -1, 0, 1)), 9, 64, -4);
        // Location.add moves its receiver, so this check shows the earlier offset calls did not
        // move the event's own location.
        assertAt(event.getLocation(), 10, 64, -5);
        assertSame(server.world.getBlockAt(11, 64, -5), event.getBlockRelative(1, 0, 0));
        assertSame(server.world.getBlockAt(10, 62, -5), event.getBlockRelative(new Vector(0, -2, 0)));
    }
}
