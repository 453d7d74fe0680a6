// Stand-in for the game's GameSettings: the view and the movement key bindings (W, S, A, D, space, left shift).
package net.minecraft;

public class class_322 {
    public boolean field_1442;
    public class_386 field_1468 = new class_386(17), field_1470 = new class_386(31), field_1469 = new class_386(30),
            field_1471 = new class_386(32), field_1472 = new class_386(57), field_1477 = new class_386(42);
}
