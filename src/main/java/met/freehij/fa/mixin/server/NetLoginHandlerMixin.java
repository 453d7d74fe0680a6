/*
 * After the server handles a login packet, sends ServerSupportNotificationPacket over this
 * handler's connection. It skips this when this handler instance is in
 * FrameAnimationServer.uncompatClients, so only handlers not listed there send it.
 */
package met.freehij.fa.mixin.server;

import met.freehij.fa.FrameAnimationServer;
import met.freehij.fa.network.packet.ServerSupportNotificationPacket;

import net.minecraft.class_10;
import net.minecraft.class_117;
import net.minecraft.class_118;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10.class)
public class NetLoginHandlerMixin {
    @Shadow
    public class_117 field_354;

    @Inject(method = "method_1472", at = @At("TAIL"))
    public void handleLogin(class_118 packet, CallbackInfo ci) {
        if (!FrameAnimationServer.uncompatClients.contains(this))
            field_354.method_1123(new ServerSupportNotificationPacket());
    }
}
