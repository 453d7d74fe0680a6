// Stand-in for the game's MovementInputFromOptions: key states from the movement bindings.
package net.minecraft;

public class class_413 extends class_41 {
    private boolean[] field_1661 = new boolean[6];
    private final class_386[] bindings;

    public class_413(class_322 settings) {
        bindings = new class_386[] {settings.field_1468, settings.field_1470, settings.field_1469, settings.field_1471, settings.field_1472, settings.field_1477};
    }

    @Override
    public void method_1941(int key, boolean keyDown) {
        for (int i = 0; i < 6; i++)
            if (key == bindings[i].field_2381) field_1661[i] = keyDown;
    }

    @Override
    public void method_1942(class_54 player) {
        // Unlike the game's MovementInputFromOptions, sneaking does not scale both axes to 0.3.
        field_2533 = (field_1661[0] ? 1 : 0) - (field_1661[1] ? 1 : 0);
        field_2532 = (field_1661[2] ? 1 : 0) - (field_1661[3] ? 1 : 0);
        field_2535 = field_1661[4];
        field_2536 = field_1661[5];
    }
}
