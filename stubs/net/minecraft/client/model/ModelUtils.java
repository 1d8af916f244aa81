// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.client.model;

public class ModelUtils
{
	/** Blends an angle (radians) toward another by t, the shortest way round. */
	public static float m_103125_(float from, float to, float t) {
		return from + t * (float) Math.IEEEremainder(to - from, 2.0D * Math.PI);
	}
}
