/*
 * Checks the mod's name-tag handling through the event bus: a player holding a stack right-clicks
 * an entity, and the level's entities before and after are compared. A cat named "Mr. Tabs", or
 * "tabu" in any letter case, must be replaced by the matching mod entity, which keeps the cat's
 * owner, flags, collar, variant, age, health, position and rotation but has a new UUID. Near-miss
 * names, an unnamed tag, another item, a player target and a level made with true must leave the
 * entities as they were.
 */
package com.fennezo.catmod.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;
import com.fennezo.catmod.init.EntityInit;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.NameTagItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeCommonEventsTest
{
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/** Right-clicks the target, added to its level beside a player holding the stack; returns the level's entities before and after. */
	private static List<List<Entity>> rightClick(Entity target, ItemStack held) {
		// The click happens in the target's own level, so how the target was created picks the
		// level.
		Level level = target.m_183503_();
		// Fixed position and angles, which swapped checks the replacement copied.
		target.setPos(1.5D, 64.0D, -2.5D);
		target.yRot = 30.0F;
		target.xRot = 10.0F;
		level.m_7967_(target);
		Player player = new Player(level);
		player.mainHand = held;
		level.m_7967_(player);
		// Taken before the post; the two lists are later compared with equals.
		List<Entity> before = level.getEntities();
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, target));
		return List.of(before, level.getEntities());
	}

	private static ItemStack tag(String name) {
		return new ItemStack(new NameTagItem()).setHoverName(new TextComponent(name));
	}

	/** Renames a player's tamed, sitting kitten; the replacement must keep all of that and get a UUID of its own. */
	private static Entity swapped(String name, EntityType<?> type) {
		Cat cat = EntityType.CAT.create(new Level(false));
		UUID owner = UUID.randomUUID();
		cat.owner = owner;
		cat.tame = cat.sitting = true;
		// Distinct values, so a field the swap fails to copy breaks the comparison below.
		cat.collarColor = 4;
		cat.variant = 7;
		cat.age = -2400;
		cat.health = 6.5F;
		List<Entity> after = rightClick(cat, tag(name)).get(1);
		// Two entities, the player and the replacement, so the original cat must be gone.
		assertEquals(2, after.size());
		Cat replacement = (Cat) after.get(1);
		assertEquals(Arrays.asList(owner, true, true, 4, 7, -2400, 6.5F), List.of(replacement.owner, replacement.tame, replacement.sitting,
			replacement.collarColor, replacement.variant, replacement.age, replacement.health));
		// The owner carries over, but the cat's own UUID must not.
		assertNotEquals(cat.getUUID(), replacement.getUUID());
		assertSame(type, replacement.getType());
		assertEquals(name, replacement.getCustomName().m_6111_());
		assertTrue(replacement.isCustomNameVisible());
		assertEquals(List.of(1.5D, 64.0D, -2.5D, 30.0F, 10.0F), List.of(replacement.x, replacement.y, replacement.z, replacement.yRot, replacement.xRot));
		return replacement;
	}

	@Test
	void nameTagTurnsCatIntoMrTabs() {
		assertTrue(swapped("Mr. Tabs", EntityInit.MRTABS.get()) instanceof MrTabsEntity);
	}

	@Test
	void tabuInAnyCaseTurnsCatIntoTabu() {
		// Mixed letter case shows the name match ignores case.
		assertTrue(swapped("tAbU", EntityInit.TABU.get()) instanceof TabuEntity);
	}

	@Test
	void otherNamesItemsTargetsAndTheClientSideChangeNothing() {
		// Each click builds its own level, so no click's change could show in another's lists.
		List<List<List<Entity>>> clicks = List.of(
			rightClick(EntityType.CAT.create(new Level(false)), tag("Mr Tabs!")),
			rightClick(EntityType.CAT.create(new Level(false)), new ItemStack(new NameTagItem())),
			rightClick(EntityType.CAT.create(new Level(false)), new ItemStack(new Item("paper")).setHoverName(new TextComponent("tabs"))),
			rightClick(new Player(new Level(false)), tag("tabs")),
			rightClick(EntityType.CAT.create(new Level(true)), tag("tabs")));
		for (List<List<Entity>> click : clicks) {
			assertEquals(click.get(0), click.get(1));
		}
	}
}
