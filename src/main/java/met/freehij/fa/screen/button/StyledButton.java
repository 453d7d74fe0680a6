/*
 * Replaces the button's drawing with a dark translucent rectangle over its bounds, grown by one
 * pixel on every side while the mouse is over it; hovered tests the pointer against those bounds.
 */
package met.freehij.fa.screen.button;

import net.minecraft.class_33;
import net.minecraft.client.Minecraft;

public abstract class StyledButton extends class_33 {

    public StyledButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    @Override
    public void method_1186(Minecraft minecraft, int mouseX, int mouseY) {
        int offset = hovered(mouseX, mouseY) ? 1 : 0;
        method_1932(this.field_1370 - offset, this.field_1371 - offset, this.field_1370 + this.field_1368 + offset, this.field_1371 + this.field_1369 + offset, hovered(mouseX, mouseY) ? 0x70000000 : 0x80000000);
    }

    public boolean hovered(int mouseX, int mouseY) {
        // Right and bottom edges are exclusive: with field_1370 = 10 and field_1368 = 20, mouseX
        // from 10 to 29 counts as inside and 30 does not.
        return mouseX >= this.field_1370 && mouseY >= this.field_1371 && mouseX < this.field_1370 + this.field_1368 && mouseY < this.field_1371 + this.field_1369;
    }

}
