// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity>
{
	public static final EntityType<Cat> CAT = Builder.m_20704_(Cat::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20702_(8).m_20712_("minecraft:cat");
	/**
	 * Here create makes a Player and tracking range stays at 5; the game's player type creates
	 * nothing and tracks at 32.
	 */
	public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("minecraft:player");

	public final String id;
	public final MobCategory category;
	public final float width;
	public final float height;
	public final int trackingRange;
	private final EntityFactory<T> factory;

	private EntityType(String id, EntityFactory<T> factory, MobCategory category, float width, float height, int trackingRange) {
		this.id = id;
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.trackingRange = trackingRange;
	}

	/** A new entity of this type in the level, made through the type's factory. */
	public T create(Level level) {
		return factory.create(this, level);
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity>
	{
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity>
	{
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private int trackingRange = 5;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** Width and height, in blocks. */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Tracking range, in chunks. */
		public Builder<T> m_20702_(int range) {
			this.trackingRange = range;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(id, factory, category, width, height, trackingRange);
		}
	}
}
