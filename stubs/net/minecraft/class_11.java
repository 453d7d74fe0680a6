// Stand-in for the game's NetServerHandler: one player's connection.
package net.minecraft;

public class class_11 extends class_240 {
    public class_117 field_917;
    private class_69 field_920;

    public class_11(class_117 netManager, class_69 player) {
        field_917 = netManager;
        field_920 = player;
    }

    public void method_835(class_169 packet) {
        field_917.method_1123(packet);
    }

    @Override
    public boolean method_1474() {
        return true;
    }
}
