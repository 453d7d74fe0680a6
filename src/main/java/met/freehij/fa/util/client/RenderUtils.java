/*
 * Draws text centred horizontally on x and raised 5 pixels above y; a string for which method_1901
 * gives 40, drawn at x = 100, starts at 80.
 */
package met.freehij.fa.util.client;

import met.freehij.fa.FrameAnimationClient;

import net.minecraft.class_34;

public class RenderUtils {

    public static void drawCenteredString(String text, int x, int y, int color) {
        class_34 fontRenderer = FrameAnimationClient.mc.field_2815;
        fontRenderer.method_1903(text, x - fontRenderer.method_1901(text) / 2, y - 5, color);
    }

}
