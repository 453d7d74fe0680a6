// Stand-in for the game's Packet: the id table, and packets written as their id byte, then their data.
package net.minecraft;

import java.io.*;
import java.util.*;

public abstract class class_169 {
    private static final Map<Integer, Class<?>> classes = new HashMap<>();
    private static final Map<Class<?>, Integer> ids = new HashMap<>();
    private static final Set<Integer> toClient = new HashSet<>(), toServer = new HashSet<>();

    static {
        // Only the login packet is registered here; the game's table holds every packet.
        method_800(1, true, true, class_118.class);
    }

    /**
     * Duplicate ids or classes overwrite silently here; the game's registration throws
     * IllegalArgumentException for either.
     */
    static void method_800(int id, boolean serverToClient, boolean clientToServer, Class<?> packetClass) {
        classes.put(id, packetClass);
        ids.put(packetClass, id);
        if (serverToClient) toClient.add(id);
        if (clientToServer) toServer.add(id);
    }

    public static class_169 method_803(DataInputStream in, boolean readingOnServer) throws IOException {
        int id = in.read();
        if (id == -1) return null;
        if (!(readingOnServer ? toServer : toClient).contains(id)) throw new IOException("Bad packet id " + id);
        try {
            class_169 packet = (class_169) classes.get(id).getDeclaredConstructor().newInstance();
            packet.method_806(in);
            return packet;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public static void method_801(class_169 packet, DataOutputStream out) throws IOException {
        out.write(ids.get(packet.getClass()));
        packet.method_807(out);
    }

    public static String method_802(DataInputStream in, int maxLength) throws IOException {
        int length = in.readShort();
        if (length > maxLength) throw new IOException("String too long");
        StringBuilder text = new StringBuilder();
        while (text.length() < length) text.append(in.readChar());
        return text.toString();
    }

    public static void method_804(String text, DataOutputStream out) throws IOException {
        out.writeShort(text.length());
        out.writeChars(text);
    }

    public abstract void method_806(DataInputStream in) throws IOException;

    public abstract void method_807(DataOutputStream out) throws IOException;

    public abstract void method_808(class_240 handler);

    public abstract int method_798();
}
