// Stand-in for the game's NetLoginHandler: the login creates the player and hands the connection to its handler.
package net.minecraft;

import java.io.*;

import net.minecraft.server.MinecraftServer;

public class class_10 extends class_240 {
    public class_117 field_354;
    private final MinecraftServer server;

    public class_10(MinecraftServer server, InputStream in, OutputStream out) {
        this.server = server;
        field_354 = new class_117(in, out, this);
    }

    @Override
    public void method_1472(class_118 packet) {
        class_69 player = new class_69();
        player.field_528 = packet.field_1210;
        field_354.handler = player.field_255 = new class_11(field_354, player);
        server.players.add(player);
    }

    @Override
    public boolean method_1474() {
        return true;
    }
}
