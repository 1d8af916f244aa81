// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path)
{
	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
