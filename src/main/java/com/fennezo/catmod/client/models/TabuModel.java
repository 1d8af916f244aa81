/*
 * Model for Tabu entities built mostly as one fixed part. main carries the head, ears, body, one
 * front leg, one hind leg and the tail, while right_front_leg and left_hind_leg are separate parts
 * so that only they turn. m_6839_ stores a pose code in state from the entity's m_20142_ check,
 * and m_6973_ reads it to choose the leg swing phase. m_7695_ draws the three parts with the same
 * pose stack.
 */
package com.fennezo.catmod.client.models;

import com.fennezo.catmod.CatMod;
import com.fennezo.catmod.entities.TabuEntity;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class TabuModel<T extends TabuEntity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(CatMod.MODID, "tabu"), "main");

    /**
     * Holds every cube except the two animated legs, so all of them keep the fixed pose from
     * createBodyLayer, including its π/2 second rotation value.
     */
    protected final ModelPart main;
    protected final ModelPart rightFrontLeg;
    protected final ModelPart leftHindLeg;
    /**
     * 2 when the latest m_6839_ call saw m_20142_, otherwise 1; it starts at 1.
     */
    protected int state = 1;

    /**
     * The lookup names must match the three part names added in createBodyLayer. The head, ears,
     * body and other cubes inside main have no fields of their own.
     */
    public TabuModel(ModelPart modelPart) {
       super();
       this.main = modelPart.m_171324_("main");
       this.rightFrontLeg = modelPart.m_171324_("right_front_leg");
       this.leftHindLeg = modelPart.m_171324_("left_hind_leg");
    }

    /**
     * Most cubes in main are one unit deep. Each animated leg holds a haunch cube and a foot cube,
     * and the two legs share height 19 and x 0.5, differing only in z: 4.5 against -8.5.
     */
    public static LayerDefinition createBodyLayer() {
       MeshDefinition meshdefinition = new MeshDefinition();
       PartDefinition partdefinition = meshdefinition.m_171576_();
       partdefinition.m_171599_("main", CubeListBuilder.m_171558_()
    	.m_171517_("head", 0.0F, 0.0F, 0.0F, 14.0F, 11.0F, 1.0F)
    	.m_171544_("left_ear", 0.0F, -3.0F, 0.0F, 2, 3, 1, CubeDeformation.f_171458_, 31, 6)
    	.m_171544_("right_ear", 12.0F, -3.0F, 0.0F, 2, 3, 1, CubeDeformation.f_171458_, 31, 6)
    	.m_171544_("body", 4.0F, 11.0F, 0.0F, 15, 4, 1, CubeDeformation.f_171458_, 31, 0)
    	.m_171544_("left_front_haunch",    7.0F, 15.0F, 0.0F, 2, 5, 1, CubeDeformation.f_171458_, 7, 13)
    	.m_171544_("left_front_foot",  5.0F, 18.0F, 0.0F, 2, 2, 1, CubeDeformation.f_171458_, 14, 13)
    	.m_171544_("right_hind_haunch",   14.0F, 15.0F, 0.0F, 2, 5, 1, CubeDeformation.f_171458_,  7, 13)
    	.m_171544_("right_hind_foot", 12.0F, 18.0F, 0.0F, 2, 2, 1, CubeDeformation.f_171458_, 14, 13)
    	.m_171544_("tail", 17.0F, 2.0F, 0.0F, 2, 9, 1, CubeDeformation.f_171458_, 0, 13),
    	PartPose.m_171423_(0.0F, 4.0F, 9.5F, 0.0F, (float)Math.PI / 2F, 0.0F));
       partdefinition.m_171599_("right_front_leg", CubeListBuilder.m_171558_()
 		.m_171544_("right_front_haunch", -0.5F, 0.0F, -1.0F, 1, 5, 2, CubeDeformation.f_171458_, 21, 13)
 		.m_171544_("right_front_foot", -0.5F, 3.0F, 1.0F, 1, 2, 2, CubeDeformation.f_171458_, 21, 13),
 		PartPose.m_171423_(0.5F, 19.0F, 4.5F, 0.0F, 0.0F, 0.0F));
       partdefinition.m_171599_("left_hind_leg", CubeListBuilder.m_171558_()
			.m_171544_("left_hind_haunch", -0.5F, 0.0F, -1.0F, 1, 5, 2, CubeDeformation.f_171458_, 21, 13)
			.m_171544_("left_hind_foot", -0.5F, 3.0F, 1.0F, 1, 2, 2, CubeDeformation.f_171458_, 21, 13),
	 		PartPose.m_171423_(0.5F, 19.0F, -8.5F, 0.0F, 0.0F, 0.0F));
       return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * The pose stack is not changed here. The three parts are drawn in list order with the
     * caller's light, overlay and color values.
     */
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
       ImmutableList.of(this.main, this.rightFrontLeg, this.leftHindLeg).forEach((modelPart) -> {
          modelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
       });
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
          // Both legs get the same magnitude with opposite signs, so the right front's f_104203_
          // is never negative and the left hind's is never positive. With limbSwingAmount 0 both
          // are 0, and state 2 only shifts the argument by π + 0.3.
          if (this.state == 2) { // run
             this.rightFrontLeg.f_104203_ = Math.abs(Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI + 0.3F) * limbSwingAmount); // Front right goes with back left
             this.leftHindLeg.f_104203_ = -Math.abs(Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI + 0.3F) * limbSwingAmount);
          } else {
             this.rightFrontLeg.f_104203_ = Math.abs(Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount);
             this.leftHindLeg.f_104203_ = -Math.abs(Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount);
          }
    }

    @Override
    public void m_6839_(@NotNull T entity, float limbSwing, float limbSwingAmount, float partialTick) {
	       // Only m_20142_ is checked, and limbSwing, limbSwingAmount and partialTick go unused.
	       // State is set on every call, so it drops back to 1 as soon as the check fails.
	       if (entity.m_20142_()) {
	    	   this.state = 2;
	       } else {
	    	   this.state = 1;
	       }
    }
}
