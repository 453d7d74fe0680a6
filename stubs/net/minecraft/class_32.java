// Stand-in for the game's GuiScreen.
package net.minecraft;

import java.util.*;

import net.minecraft.client.Minecraft;

public class class_32 extends class_584 {
    protected Minecraft field_151;
    public int field_152, field_153;
    protected List<class_33> field_154 = new ArrayList<>();

    public void method_125(Minecraft mc, int width, int height) {
        field_151 = mc;
        field_152 = width;
        field_153 = height;
        field_154.clear();
        method_119();
    }

    public void method_119() {
    }

    public void method_118(int mouseX, int mouseY, float partialTicks) {
        for (class_33 button : field_154) button.method_1186(field_151, mouseX, mouseY);
    }

    public void method_124(int mouseX, int mouseY, int mouseButton) {
        // Unlike the game's GuiScreen, a pressed button plays no click sound before method_120.
        for (class_33 button : field_154)
            if (mouseButton == 0 && button.method_1189(field_151, mouseX, mouseY)) method_120(button);
    }

    protected void method_120(class_33 button) {
    }

    public boolean method_121() {
        return true;
    }
}
