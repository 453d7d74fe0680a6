/*
 * Forwards animation data from one player's connection to others: broadcastAnimation rebuilds the
 * received packet with the sender's field_1591, then broadcastPacket delivers it through the
 * server.
 */
package met.freehij.fa.util.server;

import met.freehij.fa.mixin.acessor.NetServerHandlerAccessor;
import met.freehij.fa.network.packet.AnimationDataPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_169;
import net.minecraft.class_240;
import net.minecraft.class_69;
import net.minecraft.server.MinecraftServer;

@Environment(EnvType.SERVER)
public class AnimationUtilsServer {

    public static void broadcastAnimation(class_240 netHandler, AnimationDataPacket packet) {
        // Builds a new packet from the received one plus the sender's field_1591 instead of
        // forwarding the original.
        AnimationDataPacket newPacket = new AnimationDataPacket(packet,
                ((NetServerHandlerAccessor) netHandler).getPlayerEntity().field_1591);
        broadcastPacket(netHandler, newPacket);
    }

    public static void broadcastPacket(class_240 netHandler, class_169 packet) {
        // Both methods need the handler to implement NetServerHandlerAccessor; otherwise this cast
        // throws ClassCastException.
        class_69 player = ((NetServerHandlerAccessor) netHandler).getPlayerEntity();
        // Hand the packet to the entity tracker of the player's dimension for delivery
        ((MinecraftServer) FabricLoaderImpl.INSTANCE.getGameInstance()).method_2165(player.field_529).method_1668(player, packet);
    }
}
