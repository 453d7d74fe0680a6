// Stand-in for the game's MovementInput.
package net.minecraft;

public class class_41 {
    public float field_2532, field_2533;
    public boolean field_2535, field_2536;

    public void method_1941(int key, boolean keyDown) {
    }

    public void method_1942(class_54 player) {
    }
}
