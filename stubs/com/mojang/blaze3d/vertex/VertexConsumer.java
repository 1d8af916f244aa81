// Stand-in for Minecraft 1.18.2 (not the game): receives the corners drawn, in blocks.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer
{
	void vertex(float x, float y, float z);
}
