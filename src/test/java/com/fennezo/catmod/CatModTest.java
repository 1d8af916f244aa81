/*
 * Checks a dedicated-server load: both mod types are registered under catmod, every registered
 * type has the vanilla cat's size, category, tracking range and attributes and no renderer, and
 * each type creates its own entity class.
 */
package com.fennezo.catmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;
import com.fennezo.catmod.init.EntityInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CatModTest
{
	@Test
	void loadingRegistersBothCatsWithTheCatsAttributes() throws Exception {
		ModLoader loader = ModLoader.load(Dist.DEDICATED_SERVER);
		assertSame(EntityInit.MRTABS.get(), ForgeRegistries.ENTITIES.get(new ResourceLocation("catmod", "mrtabs")));
		assertSame(EntityInit.TABU.get(), ForgeRegistries.ENTITIES.get(new ResourceLocation("catmod", "tabu")));
		// Every registry entry is checked, so any further type the mod registered would have to
		// match these cat values too.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.values()) {
			assertEquals(0.6F, type.width);
			assertEquals(0.7F, type.height);
			assertEquals(MobCategory.CREATURE, type.category);
			assertEquals(8, type.trackingRange);
			// assertEquals, not assertSame: the stored attributes need only equal those built here
			// from Cat.m_28168_().
			assertEquals(Cat.m_28168_().m_22265_(), loader.attributes.get(type));
			// ModClientEvents subscribes on the client only.
			assertNull(loader.getRenderer(type));
		}
		// create runs the type's factory, so these show which class each registration builds.
		assertInstanceOf(MrTabsEntity.class, EntityInit.MRTABS.get().create(new Level(false)));
		assertInstanceOf(TabuEntity.class, EntityInit.TABU.get().create(new Level(false)));
	}
}
