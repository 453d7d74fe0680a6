/*
 * At the start of method_341, stores the drawn player's entity id (field_1591) in
 * AnimationUtilsClient.currentRenderingEid, so that code running later can look up that player's
 * animation frame.
 */
package met.freehij.fa.mixin.client;

import met.freehij.fa.util.client.AnimationUtilsClient;

import net.minecraft.class_54;
import net.minecraft.class_86;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_86.class)
public class RenderPlayerMixin {
    @Inject(method = "method_341", at = @At("HEAD"))
    public void renderPlayer(class_54 player, double x, double y, double z, float yaw, float partialTicks, CallbackInfo ci) {
        AnimationUtilsClient.currentRenderingEid = player.field_1591;
    }
}
