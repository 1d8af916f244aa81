/*
 * Declares the catmod entity types through a deferred register. Each RegistryObject holds its type
 * only after ENTITIES is attached to the mod bus and registration has run, so calling get() before
 * that fails.
 */
package com.fennezo.catmod.init;

import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityInit
{
	private static final Logger LOGGER = LogManager.getLogger();

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "catmod");

	/**
	 * A creature-category type with a hitbox 0.6 wide and 0.7 tall, tracked by clients within 8
	 * chunks.
	 */
	public static final RegistryObject<EntityType<MrTabsEntity>> MRTABS = ENTITIES.register("mrtabs", () -> EntityType.Builder.m_20704_(MrTabsEntity::new, MobCategory.CREATURE)
		.m_20699_(0.6f, 0.7f).m_20702_(8).m_20712_("catmod:mrtabs"));

	/**
	 * Uses the same size and tracking range as MRTABS; only the id and constructor differ.
	 */
	public static final RegistryObject<EntityType<TabuEntity>> TABU = ENTITIES.register("tabu", () -> EntityType.Builder.m_20704_(TabuEntity::new, MobCategory.CREATURE)
		.m_20699_(0.6f, 0.7f).m_20702_(8).m_20712_("catmod:tabu"));
}
