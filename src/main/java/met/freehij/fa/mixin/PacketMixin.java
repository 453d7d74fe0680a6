/*
 * Registers the mod's three packet classes under fixed ids. It calls the registry's own static
 * registration method from the end of the registry's static initializer, after the built-in
 * packets are in place.
 */
package met.freehij.fa.mixin;

import met.freehij.fa.network.packet.AnimationDataPacket;
import met.freehij.fa.network.packet.DropAnimationPacket;
import met.freehij.fa.network.packet.ServerSupportNotificationPacket;

import net.minecraft.class_169;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_169.class)
public class PacketMixin {
    @Shadow
    static void method_800(int id, boolean serverToClient, boolean clientToServer, Class<?> packetClass) {}

    // ids that Beta 1.7.3 leaves unused
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void registerPackets(CallbackInfo ci) {
        method_800(150, true, true, AnimationDataPacket.class);
        method_800(151, true, true, DropAnimationPacket.class);
        // Its flags allow only the server-to-client direction; the other two go both ways.
        method_800(152, true, false, ServerSupportNotificationPacket.class);
    }
}
