/*
 * Draws the Tabu cat with its own baked model and texture, a 0.4 shadow radius and half scale. Its
 * rotation hook keeps only the parent's posing, so it has no lie-down offsets.
 */
package com.fennezo.catmod.client.renderers;

import com.fennezo.catmod.client.models.TabuModel;
import com.fennezo.catmod.entities.TabuEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class TabuRenderer extends MobRenderer<TabuEntity, TabuModel<TabuEntity>>
{
	private static final ResourceLocation CAT_TABU_LOCATION = new ResourceLocation("catmod", "textures/entities/tabu.png");

	/**
	 * The model is baked from TabuModel.LAYER_LOCATION, which must be registered before this
	 * constructor runs.
	 */
	public TabuRenderer(EntityRendererProvider.Context context) {
		super(context,
			  new TabuModel<>(
			    context.m_174023_(TabuModel.LAYER_LOCATION)
			  ),
			  0.4F
		);
	}

	@Override
	@NotNull
	public ResourceLocation m_5478_(@NotNull TabuEntity entity) {
		return CAT_TABU_LOCATION;
	}

	@Override
	protected void m_7546_(@NotNull TabuEntity entity, @NotNull PoseStack poseStack, float partialTick)
	{
		super.m_7546_(entity, poseStack, partialTick);
		// The 0.5 factor follows the parent call, so it halves the parent's scale on all three
		// axes.
		poseStack.m_85841_(0.5F, 0.5F, 0.5F);
	}

	@Override
	protected void m_7523_(@NotNull TabuEntity entity, @NotNull PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick)
	{
		// Keeps only the parent behaviour; MrTabsRenderer adds its lie-down offsets at this
		// point.
		super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);
	}
}
