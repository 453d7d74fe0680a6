/*
 * Builds the animation picker: five 50-unit buttons arranged around the centre of the screen, each
 * bound to one loaded animation, plus a folder icon and Reload, Exit and Stop buttons along the
 * top-left edge. method_119 fills field_154 with these buttons, and Reload clears the list and
 * runs it again. method_120 sends any button id below 6 down the play path, which starts the
 * animation locally and, in multiplayer with server support, sends it to the server. Any other id
 * goes through the switch. method_118 adds a warning when the server lacks support.
 */
package met.freehij.fa.screen;

import java.util.ArrayList;

import met.freehij.fa.FrameAnimationClient;
import met.freehij.fa.animation.Animation;
import met.freehij.fa.network.packet.AnimationDataPacket;
import met.freehij.fa.network.packet.DropAnimationPacket;
import met.freehij.fa.screen.button.AnimationButton;
import met.freehij.fa.screen.button.FolderButton;
import met.freehij.fa.screen.button.StyledButtonWithText;
import met.freehij.fa.util.client.AnimationUtilsClient;
import met.freehij.fa.util.client.RenderUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_219;
import net.minecraft.class_32;
import net.minecraft.class_33;

import org.lwjgl.Sys;

@Environment(EnvType.CLIENT)
public class AnimationSelectionScreen extends class_32 {

    @Override
    public void method_119() {
        super.method_119();

        int centerX = this.field_152 / 2, centerY = this.field_153 / 2;
        int offset = 60;

        // The five slots form a ring: top, left, right, bottom-left and bottom-right. Subtracting
        // 25 centres each 50-unit button on its point, so for i = 3 the result is x = centerX - 55
        // and y = centerY + 35.
        for (int i = 0; i < 5; i++) {
            int x = centerX - 25, y = centerY - 25;

            if (i == 0) y -= offset;
            else if (i == 1) x -= offset;
            else if (i == 2) x += offset;
            else if (i == 3) {
                x -= offset / 2;
                y += offset;
            } else if (i == 4) {
                x += offset / 2;
                y += offset;
            }

            // With fewer than five loaded animations, the remaining slots get null and show
            // "None". Clicking one of them does nothing.
            Animation animation = FrameAnimationClient.animations.length <= i ? null : FrameAnimationClient.animations[i];
            // All five animation buttons share id 1. That keeps them under the id-below-6 check in
            // method_120, which casts them back to AnimationButton.
            this.field_154.add(new AnimationButton(1, x, y, animation));
        }

        this.field_154.add(new FolderButton(10, 2, 2));

        this.field_154.add(new StyledButtonWithText(11, 14, 2, 50, 10, "Reload"));
        this.field_154.add(new StyledButtonWithText(12, 66, 2, 50, 10, "Exit"));
        this.field_154.add(new StyledButtonWithText(13, 118, 2, 50, 10, "Stop"));
    }

    @Override
    public boolean method_121() {
        return false;
    }

    @Override
    protected void method_120(class_33 clickedButton) {
        if (clickedButton.field_1373 < 6) {
            // select
            AnimationButton button = (AnimationButton) clickedButton;

            if (button.animation != null) {
                field_151.field_2824.field_1442 = true;

                if (button.animation.interruptible()) FrameAnimationClient.stopWalk = true;
                AnimationUtilsClient.handleAnimation(button.animation, FrameAnimationClient.mc.field_2806.field_1591); // handle animation

                if (field_151.method_2138() && FrameAnimationClient.serverSupport) // if in multiplayer and server supports animations, send animation packet
                    field_151.method_2145().method_1648(new AnimationDataPacket(button.animation, 0));
            }
        } else {
            switch (clickedButton.field_1373) {
                case 10 -> Sys.openURL("animations"); // open dir
                case 11 -> { // reload
                    FrameAnimationClient.loadAnimations();
                    // The list is replaced before method_119 runs again, because method_119 only
                    // appends. Without this, every reload would stack a second set of buttons on
                    // top of the first.
                    this.field_154 = new ArrayList<>();
                    method_119();
                }
                case 12 -> field_151.method_2112(null);
                case 13 -> { // stop
                    AnimationUtilsClient.cleanupPlayer(field_151.field_2806.field_1591);

                    class_219 netHandler = field_151.method_2145();
                    // The network handler is checked for null, so Stop still clears the local
                    // player when there is no connection to send the drop packet on.
                    if (netHandler != null && FrameAnimationClient.serverSupport)
                        netHandler.method_1648(new DropAnimationPacket(field_151.field_2806.field_1591));
                }
            }
        }
    }

    @Override
    public void method_118(int mouseX, int mouseY, float partialTicks) {
        super.method_118(mouseX, mouseY, partialTicks);

        // The offset of 92 puts the warning just below the bottom row of buttons, whose lower edge
        // sits at centerY + 85.
        if (field_151.method_2138() && !FrameAnimationClient.serverSupport)
            RenderUtils.drawCenteredString("§cThis server does not support animations!", field_152 / 2, field_153 / 2 + 92, -1);
    }

}
