// Stand-in for the game's GuiButton.
package net.minecraft;

import net.minecraft.client.Minecraft;

public class class_33 extends class_584 {
    public int field_1373, field_1370, field_1371, field_1368, field_1369;
    public String field_1372;

    public class_33(int id, int x, int y, int width, int height, String text) {
        field_1373 = id;
        field_1370 = x;
        field_1371 = y;
        field_1368 = width;
        field_1369 = height;
        field_1372 = text;
    }

    /**
     * Draws nothing here; the game's button draws its texture and label.
     */
    public void method_1186(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean method_1189(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= field_1370 && mouseY >= field_1371 && mouseX < field_1370 + field_1368 && mouseY < field_1371 + field_1369;
    }
}
