/*
 * Draws the button through StyledButton, then its label in white centred at the button's middle
 * using integer halves; a 100 by 21 button at (10,20) centres at (60,30).
 */
package met.freehij.fa.screen.button;

import met.freehij.fa.util.client.RenderUtils;

import net.minecraft.client.Minecraft;

public class StyledButtonWithText extends StyledButton {

    public StyledButtonWithText(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    @Override
    public void method_1186(Minecraft minecraft, int mouseX, int mouseY) {
        super.method_1186(minecraft, mouseX, mouseY);

        RenderUtils.drawCenteredString(this.field_1372, this.field_1370 + this.field_1368 / 2, this.field_1371 + this.field_1369 / 2, 0xFFFFFF);
    }

}
