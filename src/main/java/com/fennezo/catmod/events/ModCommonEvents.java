/*
 * Gives both cat entity types the default Cat attribute set when the mod bus asks for attributes.
 * Living entity types need such an entry before they can exist in a level.
 */
package com.fennezo.catmod.events;

import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;
import com.fennezo.catmod.init.EntityInit;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "catmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents
{
	private static final Logger LOGGER = LogManager.getLogger();

	@SubscribeEvent
	public static void entityAttributes(EntityAttributeCreationEvent event) {
		// Both types get the same attributes as a plain Cat, built fresh for each type.
		event.put(EntityInit.MRTABS.get(), MrTabsEntity.m_28168_().m_22265_());
		event.put(EntityInit.TABU.get(), TabuEntity.m_28168_().m_22265_());
	}
}
