// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity
{
	public Level f_19853_;
	private final EntityType<?> type;
	private UUID uuid = UUID.randomUUID();
	public double x;
	public double y;
	public double z;
	public float yRot;
	public float xRot;
	private Component customName;
	private boolean customNameVisible;
	/** Set by the host: state and the inputs of the entity's model. */
	public boolean crouching;
	public boolean sprinting;
	public float limbSwing;
	public float limbSwingAmount;
	public float ageInTicks;
	public float headYaw;
	public float headPitch;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_183503_() {
		return f_19853_;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Copies another's position and rotation. */
	public void m_20359_(Entity other) {
		setPos(other.x, other.y, other.z);
		yRot = other.yRot;
		xRot = other.xRot;
	}

	/** Takes over another's saved data, its UUID included, as on a change of dimension. */
	public void m_20361_(Entity other) {
		m_20359_(other);
		uuid = other.uuid;
		customName = other.customName;
		customNameVisible = other.customNameVisible;
		copyData(other);
	}

	/** The saved data of the subclass. */
	protected void copyData(Entity other) {
	}

	public UUID getUUID() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public Component getCustomName() {
		return customName;
	}

	public void m_20340_(boolean visible) {
		customNameVisible = visible;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	/** Removes it from its level. */
	public void m_146870_() {
		f_19853_.remove(this);
	}

	public BlockPos m_142538_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public AABB getBoundingBox() {
		double half = type.width / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public boolean m_6047_() {
		return crouching;
	}

	public boolean m_20142_() {
		return sprinting;
	}
}
