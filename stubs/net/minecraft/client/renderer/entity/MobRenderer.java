// Stand-in for Minecraft 1.18.2 (not the game): draws through the model into a VertexConsumer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;

public abstract class MobRenderer<T extends Entity, M extends EntityModel<T>>
{
	/** Textures already read: each is read from the class path once, not every frame. */
	private static final Set<ResourceLocation> loadedTextures = new HashSet<>();
	protected final M model;

	protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
	}

	public M getModel() {
		return model;
	}

	/** The texture. */
	public abstract ResourceLocation m_5478_(T entity);

	/** Scales the pose; none by default. */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/** Turns the body by its yaw. */
	protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		poseStack.m_85845_(new Quaternionf().rotationY((float) Math.toRadians(180.0F - rotationYaw)));
	}

	/** Draws the entity in the game's order; fails when its texture is missing. */
	public void render(T entity, float partialTick, PoseStack poseStack, VertexConsumer consumer) {
		float ageInTicks = entity.ageInTicks + partialTick;
		poseStack.m_85836_();
		m_7523_(entity, poseStack, ageInTicks, entity.yRot, partialTick);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		model.m_6839_(entity, entity.limbSwing, entity.limbSwingAmount, partialTick);
		model.m_6973_(entity, entity.limbSwing, entity.limbSwingAmount, ageInTicks, entity.headYaw, entity.headPitch);
		loadTexture(m_5478_(entity));
		model.m_7695_(poseStack, consumer, 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	private static void loadTexture(ResourceLocation texture) {
		if (loadedTextures.contains(texture)) {
			return;
		}
		try (InputStream in = MobRenderer.class.getClassLoader().getResourceAsStream("assets/" + texture.namespace() + "/" + texture.path())) {
			if (in == null || ImageIO.read(in) == null) {
				throw new IllegalStateException("Missing texture " + texture);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Unreadable texture " + texture, e);
		}
		loadedTextures.add(texture);
	}
}
