/*
 * Runs after the biped model has computed its part rotations and overwrites them with the current
 * animation frame of the entity being drawn. The entity id is read from a static field in
 * AnimationUtilsClient and reset to -1 at the end, so the renderer must store the id before each
 * model's angle method runs. When the frame lookup gives null, only the Z resets take effect.
 */
package met.freehij.fa.mixin.client;

import met.freehij.fa.animation.BodyPart;
import met.freehij.fa.util.client.AnimationUtilsClient;

import net.minecraft.class_163;
import net.minecraft.class_87;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_87.class)
public class ModelBipedMixin {
    /**
     * In the switch below, these shadowed parts stand for head, hat, body, right arm, left arm,
     * right leg, left leg and cape, in the order they are declared here.
     */
    @Shadow
    public class_163 field_619;
    @Shadow
    public class_163 field_620;
    @Shadow
    public class_163 field_621;
    @Shadow
    public class_163 field_622;
    @Shadow
    public class_163 field_623;
    @Shadow
    public class_163 field_624;
    @Shadow
    public class_163 field_625;
    @Shadow
    public class_163 field_627;

    @Inject(method = "method_1210", at = @At("TAIL"))
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo ci) {
        // reset Z rotations before applying the animation frame
        field_619.field_2297 = 0.0f;
        field_620.field_2297 = 0.0f;
        field_621.field_2297 = 0.0f;
        field_625.field_2297 = 0.0f;
        field_624.field_2297 = 0.0f;
        field_627.field_2297 = 0.0f;

        // Holds -1 if nothing has stored a new id since the previous call.
        final int eid = AnimationUtilsClient.currentRenderingEid;

        final var frame = AnimationUtilsClient.getCurrentFrame(eid);

        if (frame != null) {
            // Only axes present in the frame's map are overwritten, and every other axis keeps its
            // computed or zeroed value. For example, a frame holding only RIGHTARM_X = -1.5
            // changes just that arm's X rotation.
            for (BodyPart bodyPart : frame.data().keySet()) {
                // Unboxes the Float, so a null value stored in the map throws a
                // NullPointerException here.
                float value = frame.data().get(bodyPart);

                // Each of the 24 constants has a case, and its X, Y or Z axis goes to field_2295,
                // field_2296 or field_2297 of the matching part.
                switch (bodyPart) {
                    case HEAD_X -> field_619.field_2295 = value;
                    case HEAD_Y -> field_619.field_2296 = value;
                    case HEAD_Z -> field_619.field_2297 = value;

                    case HAT_X -> field_620.field_2295 = value;
                    case HAT_Y -> field_620.field_2296 = value;
                    case HAT_Z -> field_620.field_2297 = value;

                    case BODY_X -> field_621.field_2295 = value;
                    case BODY_Y -> field_621.field_2296 = value;
                    case BODY_Z -> field_621.field_2297 = value;

                    case RIGHTARM_X -> field_622.field_2295 = value;
                    case LEFTARM_X -> field_623.field_2295 = value;
                    case RIGHTARM_Y -> field_622.field_2296 = value;
                    case LEFTARM_Y -> field_623.field_2296 = value;
                    case RIGHTARM_Z -> field_622.field_2297 = value;
                    case LEFTARM_Z -> field_623.field_2297 = value;

                    case RIGHTLEG_X -> field_624.field_2295 = value;
                    case LEFTLEG_X -> field_625.field_2295 = value;
                    case RIGHTLEG_Y -> field_624.field_2296 = value;
                    case LEFTLEG_Y -> field_625.field_2296 = value;
                    case RIGHTLEG_Z -> field_624.field_2297 = value;
                    case LEFTLEG_Z -> field_625.field_2297 = value;

                    case CAPE_X -> field_627.field_2295 = value;
                    case CAPE_Y -> field_627.field_2296 = value;
                    case CAPE_Z -> field_627.field_2297 = value;
                }
            }
        }

        // Clearing the id means a later model render without a fresh id finds no frame for this
        // entity.
        AnimationUtilsClient.currentRenderingEid = -1;
    }

}
