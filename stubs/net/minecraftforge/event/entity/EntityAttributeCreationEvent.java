// Stand-in for Forge (not Forge itself).
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent
{
	private final Map<EntityType<?>, AttributeSupplier> attributes;

	public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> attributes) {
		this.attributes = attributes;
	}

	/**
	 * Accepts any entity type; Forge's takes only LivingEntity types.
	 */
	public void put(EntityType<?> type, AttributeSupplier supplier) {
		attributes.put(type, supplier);
	}
}
