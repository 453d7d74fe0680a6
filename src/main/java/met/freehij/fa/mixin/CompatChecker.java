/*
 * Uses one byte field of a packet class to tell whether a client has the mod. On the client, the
 * byte is set to the mod's version before the packet's write method runs. On the server, the byte
 * is compared when the packet is handled, and a mismatch adds that connection's handler to
 * FrameAnimationServer's list.
 */
package met.freehij.fa.mixin;

import java.io.DataOutputStream;

import met.freehij.fa.FrameAnimationServer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_118;
import net.minecraft.class_240;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_118.class)
public class CompatChecker {
    // The client marks this packet with the mod version; the server records
    // connections whose packet lacks the mark as clients without the mod
    @Unique
    private static final byte version = 1;

    @Shadow
    public byte field_1212;

    @Inject(method = "method_807", at = @At("HEAD"))
    @Environment(EnvType.CLIENT)
    public void writePacketData(DataOutputStream dataOutputStream, CallbackInfo ci) {
        // Injected at HEAD, so the field already holds the mark when the method's own body
        // serializes the packet.
        field_1212 = version;
    }

    @Inject(method = "method_808", at = @At("HEAD"))
    @Environment(EnvType.SERVER)
    public void readPacketData(class_240 netHandler, CallbackInfo ci) {
        // Any value other than 1 flags the handler passed to this method.
        if (field_1212 != version)
            FrameAnimationServer.uncompatClients.add(netHandler);
    }

}
