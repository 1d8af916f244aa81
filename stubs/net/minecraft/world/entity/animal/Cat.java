// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.entity.animal;

import java.util.UUID;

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
	/** Saved data, set by the host. */
	public UUID owner;
	public boolean tame;
	public int collarColor;
	public int variant;
	public int age;
	public float health = 10.0F;

	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}

	@Override
	protected void copyData(Entity other) {
		if (other instanceof Cat cat) {
			sitting = cat.sitting;
			owner = cat.owner;
			tame = cat.tame;
			collarColor = cat.collarColor;
			variant = cat.variant;
			age = cat.age;
			health = cat.health;
		}
	}

	public static AttributeSupplier.Builder m_28168_() {
		return new AttributeSupplier.Builder().add("max_health", 10.0D).add("movement_speed", 0.3D);
	}

	/**
	 * These three getters ignore partialTick, where the game blends the previous and current
	 * tick's values.
	 */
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
