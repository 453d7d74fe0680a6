// Stand-in for the game's NetworkManager: one connection over any input/output stream pair.
package net.minecraft;

import java.io.*;

public class class_117 {
    public class_240 handler;
    private final DataInputStream in;
    private final DataOutputStream out;

    public class_117(InputStream in, OutputStream out, class_240 handler) {
        this.in = new DataInputStream(in);
        this.out = new DataOutputStream(out);
        this.handler = handler;
    }

    /**
     * Writes at once, where the game's NetworkManager queues packets for a writer thread.
     */
    public void method_1123(class_169 packet) {
        try {
            class_169.method_801(packet, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_1129() {
        try {
            while (in.available() > 0) class_169.method_803(in, handler.method_1474()).method_808(handler);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
