// Stand-in for Forge (not Forge itself): registries are plain maps from name to value.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries
{
	public static final Map<ResourceLocation, EntityType<?>> ENTITIES = new LinkedHashMap<>();
}
