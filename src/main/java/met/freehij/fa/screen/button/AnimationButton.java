/*
 * A square 50 by 50 picker tile that holds one animation, which may be null. It draws the
 * inherited styled button, then centres the animation's name, or "None" when null, on the tile.
 */
package met.freehij.fa.screen.button;

import met.freehij.fa.animation.Animation;
import met.freehij.fa.util.client.RenderUtils;

import net.minecraft.client.Minecraft;

public class AnimationButton extends StyledButton {

    public final Animation animation;

    public AnimationButton(int id, int x, int y, Animation animation) {
        super(id, x, y, 50, 50, "");
        this.animation = animation;
    }

    @Override
    public void method_1186(Minecraft minecraft, int mouseX, int mouseY) {
        super.method_1186(minecraft, mouseX, mouseY);

        RenderUtils.drawCenteredString(animation == null ? "None" : animation.name(), this.field_1370 + this.field_1368 / 2, this.field_1371 + this.field_1369 / 2, 0xFFFFFF);
    }

}
