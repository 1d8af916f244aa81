// Stand-in for Forge (not Forge itself).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T>
{
	final ResourceLocation name;
	T value;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	public T get() {
		// Unbound here gives IllegalStateException; Forge's get throws NullPointerException.
		if (value == null) {
			throw new IllegalStateException("Registry object " + name + " is not registered yet");
		}
		return value;
	}
}
