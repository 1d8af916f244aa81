/*
 * Model for MrTabs entities: createBodyLayer defines a head, a body, two tail pieces and four
 * legs, the constructor fetches those parts by name, and m_7695_ draws them in three groups. On
 * each m_6839_ call the model reads three pose amounts from the entity, puts every part back at
 * its layer position and picks a pose code for state from the entity's m_6047_, m_20142_ and
 * m_21825_ checks. m_6973_ works from the state and amounts left by the latest m_6839_ call. It
 * aims the head, swings the legs and tail unless the cat is sitting, and then applies the lie-down
 * and relax adjustments on top.
 */
package com.fennezo.catmod.client.models;

import com.fennezo.catmod.CatMod;
import com.fennezo.catmod.entities.MrTabsEntity;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.ModelUtils;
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

public class MrTabsModel<T extends MrTabsEntity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(CatMod.MODID, "mrtabs"), "main");

   
    /**
     * Set by m_6839_ from the entity's m_28183_. Any value above zero makes m_6973_ put the legs
     * into the lying pose and feed this amount to ModelUtils.m_103125_ for the head.
     */
    private float lieDownAmount;
    /**
     * A separate amount from m_28187_, used only for the two tail pieces, and only while
     * lieDownAmount is above zero.
     */
    private float lieDownAmountTail;
    /**
     * Comes from m_28116_. When above zero, m_6973_ passes it to ModelUtils.m_103125_ with target
     * -0.58177644 for the head's f_104203_, after every other head change.
     */
    private float relaxStateOneAmount;
    protected final ModelPart leftHindLeg;
    protected final ModelPart rightHindLeg;
    protected final ModelPart leftFrontLeg;
    protected final ModelPart rightFrontLeg;
    protected final ModelPart tail1;
    protected final ModelPart tail2;
    protected final ModelPart head;
    protected final ModelPart body;
    /**
     * Pose code shared by the two animation methods: 0 when m_6047_ holds, 2 when m_20142_ holds,
     * 1 otherwise, and 3 when m_21825_ holds, which overrides the other three. It is 1 before the
     * first m_6839_ call.
     */
    protected int state = 1;

    /**
     * Each string must match a part name added in createBodyLayer. The nose and ear cubes belong
     * to head, so they have no field and move with it.
     */
    public MrTabsModel(ModelPart modelPart) {
       super();
       this.head = modelPart.m_171324_("head");
       this.body = modelPart.m_171324_("body");
       this.tail1 = modelPart.m_171324_("tail1");
       this.tail2 = modelPart.m_171324_("tail2");
       this.leftHindLeg = modelPart.m_171324_("left_hind_leg");
       this.rightHindLeg = modelPart.m_171324_("right_hind_leg");
       this.leftFrontLeg = modelPart.m_171324_("left_front_leg");
       this.rightFrontLeg = modelPart.m_171324_("right_front_leg");
    }

    /**
     * The part positions set here (body 0, 12, -10; head 0, 15, -9; tail1 15, 8; and so on) are
     * the same numbers m_6839_ writes back on every call. A change in one place must also be made
     * in the other, or the layer values are lost after the first m_6839_ call.
     */
    public static LayerDefinition createBodyLayer() {
       MeshDefinition meshdefinition = new MeshDefinition();
       PartDefinition partdefinition = meshdefinition.m_171576_();
       partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171525_("main", -2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, CubeDeformation.f_171458_).m_171544_("nose", -1.5F, 0.0F, -4.0F, 3, 2, 2, CubeDeformation.f_171458_, 0, 24).m_171544_("ear1", -2.0F, -3.0F, 0.0F, 1, 1, 2, CubeDeformation.f_171458_, 0, 10).m_171544_("ear2", 1.0F, -3.0F, 0.0F, 1, 1, 2, CubeDeformation.f_171458_, 6, 10), PartPose.m_171419_(0.0F, 15.0F, -9.0F));
       // The body is posed with a π/2 first rotation value, the same value m_6973_ reassigns
       // whenever state is not 3.
       partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-2.0F, 3.0F, -8.0F, 4.0F, 16.0F, 6.0F, CubeDeformation.f_171458_), PartPose.m_171423_(0.0F, 12.0F, -10.0F, ((float)Math.PI / 2F), 0.0F, 0.0F));
       partdefinition.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, CubeDeformation.f_171458_), PartPose.m_171423_(0.0F, 15.0F, 8.0F, 0.9F, 0.0F, 0.0F));
       partdefinition.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(4, 15).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 20.0F, 14.0F));
       // Both hind legs share one cube builder and differ only in x, 1.1 and -1.1. The front pair
       // below does the same with 1.2 and -1.2.
       CubeListBuilder hindLegBuilder = CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, CubeDeformation.f_171458_);
       partdefinition.m_171599_("left_hind_leg", hindLegBuilder, PartPose.m_171419_(1.1F, 18.0F, 5.0F));
       partdefinition.m_171599_("right_hind_leg", hindLegBuilder, PartPose.m_171419_(-1.1F, 18.0F, 5.0F));
       CubeListBuilder frontLegBuilder = CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, CubeDeformation.f_171458_);
       partdefinition.m_171599_("left_front_leg", frontLegBuilder, PartPose.m_171419_(1.2F, 14.1F, -5.0F));
       partdefinition.m_171599_("right_front_leg", frontLegBuilder, PartPose.m_171419_(-1.2F, 14.1F, -5.0F));
       return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Head, body and the limb-and-tail group each sit in their own m_85836_/m_85849_ bracket. Only
     * the body gets the 2, 1.5, 1 scale and the 0, -0.4, 0 m_85837_ values; the other two brackets
     * pass scale 1 and all-zero offsets.
     */
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
       poseStack.m_85836_();
       poseStack.m_85841_(1.0F, 1.0F, 1.0F); // scale
       poseStack.m_85837_(0.0D, 0.0D, 0.0D);
       ImmutableList.of(this.head).forEach((modelPart) -> {
          modelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
       });
       poseStack.m_85849_();
       poseStack.m_85836_();
       poseStack.m_85841_(2.0F, 1.5F, 1.0F); // scale
       poseStack.m_85837_(0.0D, -0.4D, 0.0D);
       ImmutableList.of(this.body).forEach((modelPart) -> {
          modelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
       });
       poseStack.m_85849_();
       
       poseStack.m_85836_();
       poseStack.m_85841_(1.0F, 1.0F, 1.0F); // scale
       poseStack.m_85837_(0.0D, 0.0D, 0.0D);
       ImmutableList.of(
    	  this.leftHindLeg, this.rightHindLeg, this.leftFrontLeg, this.rightFrontLeg, this.tail1, this.tail2 
       ).forEach((modelPart) -> {
    	      modelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
          });
       poseStack.m_85849_();
    }

    /**
     * Later blocks overwrite earlier ones, so the order matters: head angles from the look input
     * first, then body and gait by state, then the lie-down pose, then relax.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
       // The look angles are multiplied by π/180, so they are taken in degrees and turned into
       // radians; for example, 90 becomes about 1.5708.
       this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
       this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
       // State 3 (sitting) skips this whole block, keeping the body's π/4 angle and the leg and
       // tail angles that m_6839_ set for sitting.
       if (this.state != 3) {
          this.body.f_104203_ = ((float)Math.PI / 2F);
          if (this.state == 2) {
             // In state 2 each leg gets its own phase of the same swing: left hind at 0, right
             // hind at +0.3, right front at +π and left front at +π+0.3. All are scaled by
             // limbSwingAmount, so with an amount of 0 every leg angle is 0.
             this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
             this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 0.3F) * limbSwingAmount;
             this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI + 0.3F) * limbSwingAmount;
             this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
             // 1.7278761 is about 11π/20 and is the base angle for tail2. The swing added on top
             // has amplitude π/10 here, π/4 in state 1 and 0.47123894 in state 0.
             this.tail2.f_104203_ = 1.7278761F + (((float)Math.PI / 10F) * Mth.m_14089_(limbSwing) * limbSwingAmount);
          } else {
             // States 0 and 1 pair the legs diagonally: left hind with right front at phase 0, and
             // right hind with left front at +π.
             this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
             this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
             this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
             this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
             if (this.state == 1) {
            	 this.tail2.f_104203_ = 1.7278761F + (((float)Math.PI / 4F) * Mth.m_14089_(limbSwing) * limbSwingAmount);
             } else {
            	 this.tail2.f_104203_ = 1.7278761F + (0.47123894F * Mth.m_14089_(limbSwing) * limbSwingAmount);
             }
          }
       }

       // The leg angles below are fixed values that lieDownAmount does not scale, so any amount
       // above zero gives the full lying leg pose. Only the head and tail go through
       // ModelUtils.m_103125_ with an amount.
       if (this.lieDownAmount > 0.0F) {
          // The targets are -1.2707963 and 1.2707963, which is π/2 minus 0.3. Here f_104204_
          // starts from the yaw assigned at the top of this method.
          this.head.f_104205_ = ModelUtils.m_103125_(this.head.f_104205_, -1.2707963F, this.lieDownAmount);
          this.head.f_104204_ = ModelUtils.m_103125_(this.head.f_104204_, 1.2707963F, this.lieDownAmount);
          this.leftFrontLeg.f_104203_ = -1.2707963F;
          this.rightFrontLeg.f_104203_ = -0.47079635F;
          this.rightFrontLeg.f_104205_ = -0.2F;
          this.rightFrontLeg.f_104200_ = -0.2F;
          this.leftHindLeg.f_104203_ = -0.4F;
          this.rightHindLeg.f_104203_ = 0.5F;
          this.rightHindLeg.f_104205_ = -0.5F;
          this.rightHindLeg.f_104200_ = -0.3F;
          // Raises the value from 18 to 20 while lying. m_6839_ writes 18 back on its next call.
          this.rightHindLeg.f_104201_ = 20.0F;
          // The tail uses lieDownAmountTail rather than lieDownAmount, with targets 0.8 and -0.4.
          this.tail1.f_104203_ = ModelUtils.m_103125_(this.tail1.f_104203_, 0.8F, this.lieDownAmountTail);
          this.tail2.f_104203_ = ModelUtils.m_103125_(this.tail2.f_104203_, -0.4F, this.lieDownAmountTail);
       }

       // Runs last, so this change to the head's f_104203_ starts from the look-angle pitch and is
       // not overwritten later in this call.
       if (this.relaxStateOneAmount > 0.0F) {
          this.head.f_104203_ = ModelUtils.m_103125_(this.head.f_104203_, -0.58177644F, this.relaxStateOneAmount);
       }

    }

    /**
     * Stores the three pose amounts for m_6973_, rebuilds the part positions from the layer
     * values, then applies the m_6047_, m_20142_ or sitting offsets and sets state.
     */
    @Override
    public void m_6839_(@NotNull T entity, float limbSwing, float limbSwingAmount, float partialTick) {
       // All three amounts are read with the same partialTick and kept until the next call.
       this.lieDownAmount = entity.m_28183_(partialTick);
       this.lieDownAmountTail = entity.m_28187_(partialTick);
       this.relaxStateOneAmount = entity.m_28116_(partialTick);
       
       // The lying angles are cleared only once lieDownAmount is zero or below; while lying,
       // m_6973_ assigns its own leg values. The -1.2 and -1.1 written here are the layer x
       // offsets of those two legs.
       if (this.lieDownAmount <= 0.0F) {
          this.head.f_104203_ = 0.0F;
          this.head.f_104205_ = 0.0F;
          this.leftFrontLeg.f_104203_ = 0.0F;
          this.leftFrontLeg.f_104205_ = 0.0F;
          this.rightFrontLeg.f_104203_ = 0.0F;
          this.rightFrontLeg.f_104205_ = 0.0F;
          this.rightFrontLeg.f_104200_ = -1.2F;
          this.leftHindLeg.f_104203_ = 0.0F;
          this.rightHindLeg.f_104203_ = 0.0F;
          this.rightHindLeg.f_104205_ = 0.0F;
          this.rightHindLeg.f_104200_ = -1.1F;
          this.rightHindLeg.f_104201_ = 18.0F;
       }

       // Every position is reset to its createBodyLayer value before the offsets below are added.
       // Because of this, the += steps never build up across calls.
       this.body.f_104201_ = 12.0F;
       this.body.f_104202_ = -10.0F;
       this.head.f_104201_ = 15.0F;
       this.head.f_104202_ = -9.0F;
       this.tail1.f_104201_ = 15.0F;
       this.tail1.f_104202_ = 8.0F;
       this.tail2.f_104201_ = 20.0F;
       this.tail2.f_104202_ = 14.0F;
       this.leftFrontLeg.f_104201_ = 14.1F;
       this.leftFrontLeg.f_104202_ = -5.0F;
       this.rightFrontLeg.f_104201_ = 14.1F;
       this.rightFrontLeg.f_104202_ = -5.0F;
       this.leftHindLeg.f_104201_ = 18.0F;
       this.leftHindLeg.f_104202_ = 5.0F;
       this.rightHindLeg.f_104201_ = 18.0F;
       this.rightHindLeg.f_104202_ = 5.0F;
       this.tail1.f_104203_ = 0.9F;
       
       // With m_6047_, body f_104201_ goes from 12 to 13, head from 15 to 17, tail1 from 15 to 16,
       // and tail2 from 20 to 16 with its f_104202_ going from 14 to 16. Both tail angles become
       // π/2 and state becomes 0.
       if (entity.m_6047_()) {
          ++this.body.f_104201_;
          this.head.f_104201_ += 2.0F;
          ++this.tail1.f_104201_;
          tail2.f_104201_ += -4.0F; // fold in bum
          tail2.f_104202_ += 2.0F;
          tail1.f_104203_ = ((float)Math.PI / 2F);
          tail2.f_104203_ = ((float)Math.PI / 2F);
          this.state = 0;
       } else if (entity.m_20142_()) {
    	  // tail1's f_104201_ still holds the reset value 15 here, so tail2 goes from 20 to 15,
    	  // and its f_104202_ goes from 14 to 16.
    	  tail2.f_104201_ = tail1.f_104201_; 
    	  tail2.f_104202_ += 2.0F;
    	  tail1.f_104203_ = ((float)Math.PI / 2F); // tailup
          tail2.f_104203_ = ((float)Math.PI / 2F);
    	  this.state = 2;
       } else {
          this.state = 1;
       }

       // sitting pose
       if (entity.m_21825_()) {
          this.body.f_104203_ = ((float)Math.PI * 1.0F / 4F);
          this.body.f_104201_ += -4.0F;
          this.body.f_104202_ += 5.0F;
          this.head.f_104201_ += -3.3F;
          this.head.f_104202_ += 1.0F;
          this.tail1.f_104201_ += 8.0F;
          this.tail1.f_104202_ += -2.0F;
          this.tail2.f_104201_ += 2.0F;
          this.tail2.f_104202_ += -0.8F;
          // tail1 gets 11π/20, the same base angle m_6973_ uses for tail2. m_6973_ keeps these
          // sitting angles because state is 3.
          this.tail1.f_104203_ = ((float)Math.PI * 11.0F / 20.0F);
          this.tail2.f_104203_ = ((float)Math.PI * 17.0F / 20.0F);
          // The legs are assigned with = rather than +=, so the sitting leg placement is the same
          // whichever branch ran above.
          this.leftFrontLeg.f_104203_ = (-(float)Math.PI / 20F);
          this.leftFrontLeg.f_104201_ = 16.1F;
          this.leftFrontLeg.f_104202_ = -7.0F;
          this.rightFrontLeg.f_104203_ = (-(float)Math.PI / 20F);
          this.rightFrontLeg.f_104201_ = 16.1F;
          this.rightFrontLeg.f_104202_ = -7.0F;
          this.leftHindLeg.f_104203_ = (-(float)Math.PI / 2F);
          this.leftHindLeg.f_104201_ = 21.0F;
          this.leftHindLeg.f_104202_ = 1.0F;
          this.rightHindLeg.f_104203_ = (-(float)Math.PI / 2F);
          this.rightHindLeg.f_104201_ = 21.0F;
          this.rightHindLeg.f_104202_ = 1.0F;
          this.state = 3;
       }

    }
 }
