/*
 * Turns a cat into a MrTabsEntity or TabuEntity when a player interacts with it while holding a
 * renamed name tag. It runs on the server only. The new entity takes the old one's place and data,
 * gets a fresh UUID and shows the tag's name. The old entity is then removed.
 */
package com.fennezo.catmod.events;

import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;
import com.fennezo.catmod.init.EntityInit;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.NameTagItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "catmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeCommonEvents
{
	private static final Logger LOGGER = LogManager.getLogger();

	@SubscribeEvent
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		Player entityPlayer = event.getPlayer();
		Entity target = event.getTarget();
		Level level = target.m_183503_();

		// On the client side the handler returns at once, so the swap is spawned only once, by the
		// server.
		if (level.m_5776_()) {
			return;
		}

		// MrTabsEntity and TabuEntity are Cats too, so renaming one of them replaces it with a
		// new entity that keeps its data.
		if (target instanceof Cat) {
			ItemStack itemStack = entityPlayer.m_21205_();
			Item item = itemStack.m_41720_();

			// Only a name tag in the main hand counts; a tag in the off hand is not checked.
			if (item instanceof NameTagItem) {
				// An unrenamed name tag has no custom name to match, so it does nothing here.
				if (itemStack.m_41788_()) {
					Component component = itemStack.m_41786_();
					String name = component.m_6111_();

					// Both lists are checked against the same lowercased text; "tabs" and "tabu"
					// differ, so at most one branch can match.
					if (MrTabsEntity.NICKNAMES.contains(name.toLowerCase())) {
						MrTabsEntity mrTabsEntity = new MrTabsEntity(EntityInit.MRTABS.get(), level);
						// The position and rotation copy puts the new entity exactly where the
						// target stands.
						mrTabsEntity.m_20359_(target);
						// Owner, tame state, collar, variant, age and health carry over, under a new UUID.
						mrTabsEntity.m_20361_(target);
						mrTabsEntity.m_20084_(UUID.randomUUID());
						mrTabsEntity.m_6593_(component);
						// The name is set visible, so it shows even when the cat is not looked at.
						mrTabsEntity.m_20340_(true);

						level.m_7967_(mrTabsEntity);
						// The new entity is added before the target is removed, so the cat is
						// never missing from the level.
						target.m_146870_();
					}
					else if (TabuEntity.NICKNAMES.contains(name.toLowerCase())) {
						TabuEntity tabuEntity = new TabuEntity(EntityInit.TABU.get(), level);
						tabuEntity.m_20359_(target);
						tabuEntity.m_20361_(target);
						tabuEntity.m_20084_(UUID.randomUUID());
						tabuEntity.m_6593_(component);
						tabuEntity.m_20340_(true);

						level.m_7967_(tabuEntity);
						target.m_146870_();
					}
				}
			}
		}
	}
}
