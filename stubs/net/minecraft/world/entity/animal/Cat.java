// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Cat extends Entity
{
	/** Set by the host, each from 0 to 1. */
	public float lieDownAmount;
	public float lieDownAmountTail;
	public float relaxStateOneAmount;
	public boolean sitting;

	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_28168_() {
		return new AttributeSupplier.Builder().add("max_health", 10.0D).add("movement_speed", 0.3D);
	}

	public float m_28183_(float partialTick) {
		return lieDownAmount;
	}

	public float m_28187_(float partialTick) {
		return lieDownAmountTail;
	}

	public float m_28116_(float partialTick) {
		return relaxStateOneAmount;
	}

	public boolean m_21825_() {
		return sitting;
	}
}
