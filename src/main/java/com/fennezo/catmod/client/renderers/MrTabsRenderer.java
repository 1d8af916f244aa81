/*
 * Draws the MrTabs cat with its own baked model, its texture and a 0.4 shadow radius, shrinking it
 * to 0.8 scale. The rotation hook runs the parent's pose setup first, then adds offsets and a
 * Z-axis roll that grow with how far the cat is lying down. A sleeping player near the cat adds
 * one more sideways shift.
 */
package com.fennezo.catmod.client.renderers;

import com.fennezo.catmod.client.models.MrTabsModel;
import com.fennezo.catmod.entities.MrTabsEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class MrTabsRenderer extends MobRenderer<MrTabsEntity, MrTabsModel<MrTabsEntity>>
{
	private static final ResourceLocation CAT_MRTABS_LOCATION = new ResourceLocation("catmod", "textures/entities/mrtabs.png");

	/**
	 * The model is baked from the layer at MrTabsModel.LAYER_LOCATION, so that layer definition
	 * must already be registered when the renderer is built.
	 */
	public MrTabsRenderer(EntityRendererProvider.Context context) {
		super(context,
			  new MrTabsModel<>(
			    context.m_174023_(MrTabsModel.LAYER_LOCATION)
			  ),
			  0.4F
		);
	}

	@Override
	@NotNull
	public ResourceLocation m_5478_(@NotNull MrTabsEntity entity) {
		return CAT_MRTABS_LOCATION;
	}

	@Override
	protected void m_7546_(@NotNull MrTabsEntity entity, @NotNull PoseStack poseStack, float partialTick)
	{
		super.m_7546_(entity, poseStack, partialTick);
		// Applied after the parent call, so 0.8 multiplies whatever scale the parent set on every
		// axis.
		poseStack.m_85841_(0.8F, 0.8F, 0.8F);
	}

	@Override
	protected void m_7523_(@NotNull MrTabsEntity entity, @NotNull PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick)
	{
		super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);

		float lieDownAmount = entity.m_28183_(partialTick);
		// At lieDownAmount = 0 every offset below would be zero, so the whole block is skipped.
		if (lieDownAmount > 0.0F) {
			// The offsets grow linearly with lieDownAmount: at 0.5 they are 0.2, 0.075 and 0.05.
			poseStack.m_85837_(0.4F * lieDownAmount, 0.15F * lieDownAmount, 0.1F * lieDownAmount);
			// The roll runs linearly from 0 to 90 degrees, so a lieDownAmount of 0.5 gives 45
			// degrees.
			poseStack.m_85845_(Vector3f.f_122227_.m_122240_(Mth.m_14189_(lieDownAmount, 0.0F, 90.0F)));

			// The search box is the cat's block grown by 2 on each side, a 5 by 5 by 5 block cube
			// around it.
			for(Player player : entity.f_19853_.m_45976_(Player.class, new AABB(entity.m_142538_()).m_82377_(2.0D, 2.0D, 2.0D))) {
				if (player.m_5803_()) {
					poseStack.m_85837_(0.15F * lieDownAmount, 0.0D, 0.0D);
					// Stop at the first match so the extra 0.15 * lieDownAmount shift is applied once,
					// however many players are near.
					break;
				}
			}
		}
	}
}
