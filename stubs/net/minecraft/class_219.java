// Stand-in for the game's NetClientHandler.
package net.minecraft;

import java.io.*;

public class class_219 extends class_240 {
    public class_117 field_1971;

    /**
     * Unlike the game's NetClientHandler, which opens a socket from a host and port, this takes
     * streams.
     */
    public class_219(InputStream in, OutputStream out) {
        field_1971 = new class_117(in, out, this);
    }

    public void method_1648(class_169 packet) {
        field_1971.method_1123(packet);
    }

    public void method_1644() {
        field_1971.method_1129();
    }

    @Override
    public boolean method_1474() {
        return false;
    }
}
