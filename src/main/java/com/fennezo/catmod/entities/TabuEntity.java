/*
 * A Cat subtype with no behaviour of its own beyond what Cat gives it.
 */
package com.fennezo.catmod.entities;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TabuEntity extends Cat
{
	private static final Logger LOGGER = LogManager.getLogger();

	/**
	 * The only name-tag text that turns a cat into this type, compared after the tag is
	 * lowercased.
	 */
	public static final List<String> NICKNAMES = ImmutableList.of("tabu");

	public TabuEntity(EntityType<? extends TabuEntity> entity, Level level) {
		super(entity, level);
	}
}
