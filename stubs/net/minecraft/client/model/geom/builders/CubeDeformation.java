// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.client.model.geom.builders;

/** How far a box grows on each side. */
public record CubeDeformation(float grow)
{
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
}
