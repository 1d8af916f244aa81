// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.util;

public class Mth
{
	public static float m_14089_(float x) {
		return (float) Math.cos(x);
	}

	/** Linear blend from a (t = 0) to b (t = 1). */
	public static float m_14189_(float t, float a, float b) {
		return a + t * (b - a);
	}
}
