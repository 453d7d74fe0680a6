/*
 * Hooks the start of the game's method_2137, so AnimationUtilsClient.tick runs before the rest of
 * that method, once per call.
 */
package met.freehij.fa.mixin.client;

import met.freehij.fa.util.client.AnimationUtilsClient;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    @Inject(method = "method_2137", at = @At("HEAD"))
    public void runTick(CallbackInfo ci) {
        AnimationUtilsClient.tick();
    }
}
