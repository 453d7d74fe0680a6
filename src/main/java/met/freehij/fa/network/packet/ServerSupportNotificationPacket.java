/*
 * Has no payload: reading and writing do nothing, and the size is 0. Handling it is marked
 * client-only and sets FrameAnimationClient.serverSupport to true, so receiving it once is enough
 * to flag the connected server.
 */
package met.freehij.fa.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import met.freehij.fa.FrameAnimationClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_169;
import net.minecraft.class_240;

public class ServerSupportNotificationPacket extends class_169 {

    @Override
    @Environment(EnvType.CLIENT)
    public void method_808(class_240 netHandler) {
        FrameAnimationClient.serverSupport = true;
    }

    @Override
    public void method_806(DataInputStream dataInputStream) {

    }

    @Override
    public void method_807(DataOutputStream dataOutputStream) {

    }

    @Override
    public int method_798() {
        return 0;
    }

}
