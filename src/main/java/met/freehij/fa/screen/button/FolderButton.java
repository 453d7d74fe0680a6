/*
 * A 10 by 10 styled button that draws a folder texture over its background. The texture is drawn
 * twice: first tinted dark and offset as a shadow, then at full colour.
 */
package met.freehij.fa.screen.button;

import met.freehij.fa.FrameAnimationClient;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class FolderButton extends StyledButton {

    public FolderButton(int id, int x, int y) {
        super(id, x, y, 10, 10, "");
    }

    @Override
    public void method_1186(Minecraft minecraft, int mouseX, int mouseY) {
        super.method_1186(minecraft, mouseX, mouseY);

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, FrameAnimationClient.mc.field_2814.method_1100("/assets/fa/textures/gui/folder.png"));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Scaling by 1/32 shrinks the 256 by 256 region passed to method_1936 down to 8 units. The
        // button position is therefore multiplied by 32 so that it lands in the same place after
        // scaling.
        GL11.glScalef(0.03125F, 0.03125F, 1);

        // shadow
        GL11.glColor3f(0.24705882F, 0.24705882F, 0.24705882F);
        // The shadow sits 2 units in from the corner and the icon 1 unit in. This leaves a
        // one-unit dark edge below and to the right of the icon.
        this.method_1936((this.field_1370 + 2) * 32, (this.field_1371 + 2) * 32, 0, 0, 256, 256);

        GL11.glColor3f(1, 1, 1);
        this.method_1936((this.field_1370 + 1) * 32, (this.field_1371 + 1) * 32, 0, 0, 256, 256);

        // Scaling back by 32 and disabling blending afterwards keeps later drawing from inheriting
        // the 1/32 scale. The colour stays white from the icon pass.
        GL11.glScalef(32.0F, 32.0F, 1);
        GL11.glDisable(GL11.GL_BLEND);
    }

}
