// Stand-in for the game's EntityPlayerSP, the client's own player.
package net.minecraft;

public class class_40 extends class_54 {
    public class_41 field_161;

    public void method_136(int key, boolean keyDown) {
        field_161.method_1941(key, keyDown);
    }
}
