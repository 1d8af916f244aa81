/*
 * Loads the mod once as a client and checks the two renderers by collecting every corner they hand
 * to the consumer. Each renderer and its model are shared across frames and tests, so a model's
 * part angles after a frame can be read or redrawn afterwards. assertDrawnAtScale ties a frame to
 * its model: the model is redrawn with that frame's angles into a bare PoseStack, and each drawn
 * corner must be the model's corner flipped, scaled and lifted.
 */
package com.fennezo.catmod.client.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fennezo.catmod.client.renderers.MrTabsRenderer;
import com.fennezo.catmod.client.renderers.TabuRenderer;
import com.fennezo.catmod.entities.MrTabsEntity;
import com.fennezo.catmod.entities.TabuEntity;
import com.fennezo.catmod.init.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DrawingTest
{
	private static ModLoader loader;

	@BeforeAll
	static void load() throws Exception {
		loader = ModLoader.load(Dist.CLIENT);
	}

	private static MobRenderer<Entity, ?> renderer(Entity entity) {
		return loader.getRenderer(entity.getType());
	}

	private static List<Vector3f> draw(Entity entity) {
		List<Vector3f> vertices = new ArrayList<>();
		// A new PoseStack each frame starts from the identity pose; corners keep drawing order, so
		// lists compare index by index.
		renderer(entity).render(entity, 0.0F, new PoseStack(), (x, y, z) -> vertices.add(new Vector3f(x, y, z)));
		return vertices;
	}

	/** Draws the entity facing south, where the body turn is none, and checks each vertex against its model's, flipped, scaled and lifted. */
	private static List<Vector3f> assertDrawnAtScale(Entity entity, float scale) {
		// The base renderer turns by 180 - yRot degrees, so 180 makes that turn zero.
		entity.yRot = 180.0F;
		List<Vector3f> drawn = draw(entity);
		List<Vector3f> model = new ArrayList<>();
		renderer(entity).getModel().m_7695_(new PoseStack(), (x, y, z) -> model.add(new Vector3f(x, y, z)), 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		assertEquals(model.size(), drawn.size());
		for (int i = 0; i < drawn.size(); i++) {
			Vector3f m = model.get(i);
			// At scale 0.8 a corner at model height 0 lands at 0.8 × 1.501 = 1.2008, and one at
			// height 1.501 lands at 0.
			assertEquals(0.0F, drawn.get(i).distance(-scale * m.x, -scale * (m.y - 1.501F), scale * m.z), 1.0E-5F);
		}
		return model;
	}

	private static Vector3f extent(List<Vector3f> vertices) {
		Vector3f min = new Vector3f(Float.MAX_VALUE);
		Vector3f max = new Vector3f(-Float.MAX_VALUE);
		vertices.forEach(v -> {
			min.min(v);
			max.max(v);
		});
		// sub changes max in place and returns it, giving the box's size on each axis.
		return max.sub(min);
	}

	@Test
	void bothTypesGetTheirRenderers() {
		assertInstanceOf(MrTabsRenderer.class, loader.getRenderer(EntityInit.MRTABS.get()));
		assertInstanceOf(TabuRenderer.class, loader.getRenderer(EntityInit.TABU.get()));
	}

	@Test
	void mrTabsIsDrawnAtFourFifthsWithItsBodyStretched() {
		List<Vector3f> model = assertDrawnAtScale(EntityInit.MRTABS.get().create(new Level(true)), 0.8F);
		// 88 corners is eleven boxes of eight.
		assertEquals(88, model.size());
		// The body, after the head's four boxes: 4 by 6 by 16 pixels once turned, scaled by (2, 1.5, 1).
		Vector3f body = extent(model.subList(32, 40));
		// In pixels 4 × 2 = 8, 6 × 1.5 = 9 and 16 × 1 = 16, divided by 16 into blocks.
		assertEquals(0.0F, body.distance(8.0F / 16, 9.0F / 16, 16.0F / 16), 1.0E-5F);
	}

	/**
	 * Lying down and crouching must not leave angles on the shared model: with lieDownAmount back
	 * at 0 the standing corners return, and crouching draws the same twice.
	 */
	@Test
	void mrTabsPoseComesBackFrameAfterFrame() {
		MrTabsEntity cat = EntityInit.MRTABS.get().create(new Level(true));
		MrTabsModel<?> model = (MrTabsModel<?>) renderer(cat).getModel();
		List<Vector3f> standing = draw(cat);
		cat.lieDownAmount = 1.0F;
		draw(cat);
		cat.lieDownAmount = 0.0F;
		assertEquals(standing, draw(cat));
		cat.crouching = true;
		List<Vector3f> crouching = draw(cat);
		assertNotEquals(standing, crouching);
		assertEquals(crouching, draw(cat));
		cat.sitting = true;
		draw(cat);
		// Read straight off the shared model after the sitting frame: the body's x rotation is
		// exactly pi/4.
		assertEquals((float) Math.PI / 4F, model.body.f_104203_);
	}

	/**
	 * An awake player changes nothing; two sleeping players give one shift of 0.15 blocks, not
	 * two.
	 */
	@Test
	void aSleepingPlayerNearbyShiftsLyingMrTabsOnce() {
		Level level = new Level(true);
		MrTabsEntity cat = EntityInit.MRTABS.get().create(level);
		cat.lieDownAmount = 1.0F;
		level.m_7967_(cat);
		List<Vector3f> alone = draw(cat);
		Player awake = new Player(level);
		level.m_7967_(awake);
		assertEquals(alone, draw(cat));
		for (int i = 0; i < 2; i++) {
			Player sleeping = new Player(level);
			// The cat keeps the default position (0, 0, 0), so each sleeper is about 1.41 blocks
			// away.
			sleeping.setPos(1.0D, 0.0D, 1.0D);
			sleeping.sleeping = true;
			level.m_7967_(sleeping);
		}
		List<Vector3f> beside = draw(cat);
		// The shift comes from the first corner and is then required of every corner, so the model
		// moves without turning or stretching.
		Vector3f shift = beside.get(0).sub(alone.get(0), new Vector3f());
		assertEquals(0.15F, shift.length(), 1.0E-5F);
		for (int i = 0; i < alone.size(); i++) {
			assertEquals(0.0F, beside.get(i).sub(alone.get(i), new Vector3f()).distance(shift), 1.0E-5F);
		}
	}

	@Test
	void tabuIsDrawnAtHalfAndSwingsOnlyItsLegsFasterWhenSprinting() {
		TabuEntity cat = EntityInit.TABU.get().create(new Level(true));
		TabuModel<?> model = (TabuModel<?>) renderer(cat).getModel();
		cat.limbSwingAmount = 1.0F;
		List<Vector3f> walking = assertDrawnAtScale(cat, 0.5F);
		// With limbSwing at 0 and swing amount 1, the front leg's angle is 1.0 walking and cos
		// 0.3, about 0.955, sprinting.
		assertEquals(1.0F, model.rightFrontLeg.f_104203_, 1.0E-6F);
		cat.sprinting = true;
		List<Vector3f> sprinting = assertDrawnAtScale(cat, 0.5F);
		assertEquals((float) Math.cos(0.3D), model.rightFrontLeg.f_104203_, 1.0E-6F);
		assertEquals(-model.rightFrontLeg.f_104203_, model.leftHindLeg.f_104203_);
		// The main part's nine boxes stay put; the two legs move.
		assertEquals(walking.subList(0, 72), sprinting.subList(0, 72));
		assertNotEquals(walking.subList(72, 104), sprinting.subList(72, 104));
	}
}
