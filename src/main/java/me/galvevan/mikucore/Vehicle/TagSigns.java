/*
 * When a cart passes a sign headed [addtag] or [removetag], in any letter case, the sign's three
 * lower lines are added to or removed from the cart as scoreboard tags.
 */
package me.galvevan.mikucore.Vehicle;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class TagSigns implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onInteract(MinecartSignEvent e) {

		if (e.getHeader().equalsIgnoreCase("[addtag]")) {
			for (String tag : e.getDetails() ) {
				e.getCart().addScoreboardTag(tag);
			}

		}



        if (e.getHeader().equalsIgnoreCase("[removetag]")) {
            for (String tag : e.getDetails() ) {
                e.getCart().removeScoreboardTag(tag);
            }

        }



	}


}
