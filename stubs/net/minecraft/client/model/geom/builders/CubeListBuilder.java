// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder
{
	/** Each box as {x0, y0, z0, x1, y1, z1, u, v}. */
	final List<float[]> boxes = new ArrayList<>();
	private int u;
	private int v;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** Where the next boxes' texture starts. */
	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		float g = deformation.grow();
		boxes.add(new float[] { x - g, y - g, z - g, x + width + g, y + height + g, z + depth + g, u, v });
		return this;
	}

	/**
	 * The name is dropped here; the game keeps it with the box as a comment.
	 */
	public CubeListBuilder m_171525_(String name, float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		return m_171488_(x, y, z, width, height, depth, deformation);
	}

	public CubeListBuilder m_171544_(String name, float x, float y, float z, int width, int height, int depth, CubeDeformation deformation, int u, int v) {
		return m_171514_(u, v).m_171488_(x, y, z, width, height, depth, deformation);
	}

	public CubeListBuilder m_171517_(String name, float x, float y, float z, float width, float height, float depth) {
		return m_171488_(x, y, z, width, height, depth, CubeDeformation.f_171458_);
	}
}
