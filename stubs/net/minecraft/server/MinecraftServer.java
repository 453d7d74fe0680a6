// Stand-in for the game's server: its connections and players.
package net.minecraft.server;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

public class MinecraftServer {
    public final List<class_69> players = new ArrayList<>();
    private final List<class_117> connections = new ArrayList<>();

    public MinecraftServer() throws Exception {
        FabricLoaderImpl.INSTANCE.start(this, "server");
    }

    // a connection over a stream pair, which logs in with its first packet
    public void accept(InputStream in, OutputStream out) {
        connections.add(new class_10(this, in, out).field_354);
    }

    public void tick() {
        connections.forEach(class_117::method_1129);
    }

    public class_488 method_2165(int dimension) {
        return new class_488(players, dimension);
    }
}
