// Stand-in for the game's KeyBinding.
package net.minecraft;

public class class_386 {
    public int field_2381;

    public class_386(int keyCode) {
        field_2381 = keyCode;
    }
}
