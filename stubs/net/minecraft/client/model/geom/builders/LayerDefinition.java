// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition
{
	private final MeshDefinition mesh;

	private LayerDefinition(MeshDefinition mesh) {
		this.mesh = mesh;
	}

	/** The texture size is not kept: this stand-in draws no texture. */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition(mesh);
	}

	/** A new ModelPart tree of the mesh. */
	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake();
	}
}
