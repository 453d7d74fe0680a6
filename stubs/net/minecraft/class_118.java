// Stand-in for the game's Packet1Login.
package net.minecraft;

import java.io.*;

public class class_118 extends class_169 {
    public String field_1210;
    public byte field_1212;

    /**
     * The game's login packet also carries protocol version and seed.
     */
    @Override
    public void method_806(DataInputStream in) throws IOException {
        field_1210 = method_802(in, 16);
        field_1212 = in.readByte();
    }

    @Override
    public void method_807(DataOutputStream out) throws IOException {
        method_804(field_1210, out);
        out.writeByte(field_1212);
    }

    @Override
    public void method_808(class_240 handler) {
        handler.method_1472(this);
    }

    @Override
    public int method_798() {
        return 3 + field_1210.length() * 2;
    }
}
