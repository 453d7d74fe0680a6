/*
 * Signals that an entity's animation should be dropped, carrying only the entity id as one int.
 * When netHandler.method_1474() is true, the packet is rebroadcast with the id of the connection's
 * own player entity. Otherwise the client calls AnimationUtilsClient.cleanupPlayer with the
 * received id.
 */
package met.freehij.fa.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import met.freehij.fa.mixin.acessor.NetServerHandlerAccessor;
import met.freehij.fa.util.client.AnimationUtilsClient;
import met.freehij.fa.util.server.AnimationUtilsServer;

import net.minecraft.class_169;
import net.minecraft.class_240;

public class DropAnimationPacket extends class_169 {

    int eid;

    public DropAnimationPacket() {}

    public DropAnimationPacket(int eid) {
        this.eid = eid;
    }

    @Override
    public void method_806(DataInputStream dataInputStream) {
        try {
            eid = dataInputStream.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void method_807(DataOutputStream dataOutputStream) {
        try {
            dataOutputStream.writeInt(eid);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void method_808(class_240 netHandler) {
        if (netHandler.method_1474()) {
            // The received eid is ignored here; the new packet takes field_1591 of the sending
            // connection's player, so the rebroadcast always names the sender.
            AnimationUtilsServer.broadcastPacket(netHandler, new DropAnimationPacket(((NetServerHandlerAccessor) netHandler).getPlayerEntity().field_1591));
        } else {
            AnimationUtilsClient.cleanupPlayer(eid);
        }
    }

    @Override
    public int method_798() {
        // Matches the single int written by method_807.
        return 4;
    }

}
