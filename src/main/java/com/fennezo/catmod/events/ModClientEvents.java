/*
 * Client-only mod-bus handlers that tell the game how to draw the two cat types. One handler binds
 * each entity type to its renderer, and the other registers the model layers those renderers bake
 * in their constructors.
 */
package com.fennezo.catmod.events;

import com.fennezo.catmod.client.models.MrTabsModel;
import com.fennezo.catmod.client.models.TabuModel;
import com.fennezo.catmod.client.renderers.MrTabsRenderer;
import com.fennezo.catmod.client.renderers.TabuRenderer;
import com.fennezo.catmod.init.EntityInit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "catmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents
{
	private static final Logger LOGGER = LogManager.getLogger();

	@SubscribeEvent
	public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each registered renderer factory is called with a context, which is why the constructor
		// references fit here.
		event.registerEntityRenderer(EntityInit.MRTABS.get(), MrTabsRenderer::new);
		event.registerEntityRenderer(EntityInit.TABU.get(), TabuRenderer::new);
	}

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Without these definitions, baking LAYER_LOCATION in a renderer constructor would find no
		// layer.
		event.registerLayerDefinition(MrTabsModel.LAYER_LOCATION, MrTabsModel::createBodyLayer);
		event.registerLayerDefinition(TabuModel.LAYER_LOCATION, TabuModel::createBodyLayer);
	}
}
