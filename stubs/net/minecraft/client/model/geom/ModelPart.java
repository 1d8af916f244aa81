// Stand-in for Minecraft 1.18.2 (not the game): a baked part; draws only box corners, not a textured mesh.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModelPart
{
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	/** Each box as its two corners {x0, y0, z0, x1, y1, z1}, in 1/16 block. */
	private final List<float[]> boxes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> boxes, Map<String, ModelPart> children, PartPose pose) {
		this.boxes = boxes;
		this.children = children;
		f_104200_ = pose.x();
		f_104201_ = pose.y();
		f_104202_ = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		f_104205_ = pose.zRot();
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/** Moves by its offset, rotates Z, Y, X, hands each box corner through the pose to the consumer, then draws its children. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		poseStack.m_85845_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		Matrix4f pose = poseStack.pose();
		for (float[] box : boxes) {
			for (int corner = 0; corner < 8; corner++) {
				Vector3f v = pose.transformPosition(new Vector3f(box[(corner & 1) * 3], box[1 + (corner >> 1 & 1) * 3], box[2 + (corner >> 2) * 3]).div(16.0F));
				consumer.vertex(v.x, v.y, v.z);
			}
		}
		for (ModelPart child : children.values()) {
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		poseStack.m_85849_();
	}
}
