/*
 * A Cat subtype with no behaviour of its own, so it keeps every Cat behaviour.
 */
package com.fennezo.catmod.entities;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MrTabsEntity extends Cat
{
	private static final Logger LOGGER = LogManager.getLogger();

	/**
	 * Lowercase name-tag texts; ForgeCommonEvents lowercases the tag before matching, so "Mr Tabs"
	 * and "TABS" both match.
	 */
	public static final List<String> NICKNAMES = ImmutableList.of("mr. tabs", "mr tabs", "tabs");

	public MrTabsEntity(EntityType<? extends MrTabsEntity> entity, Level level) {
		super(entity, level);
	}
}
