// Stand-in for Minecraft 1.18.2 (not the game).
package com.mojang.math;

import org.joml.Quaternionf;

public class Vector3f extends org.joml.Vector3f
{
	public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);

	public Vector3f(float x, float y, float z) {
		super(x, y, z);
	}

	/** A rotation about this axis. */
	public Quaternionf m_122240_(float degrees) {
		return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), this);
	}
}
