// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level
{
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/** Adds the entity; refuses one whose UUID is already here. */
	public boolean m_7967_(Entity entity) {
		return entities.stream().noneMatch(e -> e.getUUID().equals(entity.getUUID())) && entities.add(entity);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}

	/** The entities of that class whose boxes meet the box. */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).filter(e -> e.getBoundingBox().intersects(box)).map(type::cast).toList();
	}
}
