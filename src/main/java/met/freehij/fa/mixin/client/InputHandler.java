/*
 * Hooks the start of two input-handling methods of class_413. Pressing G opens the animation
 * selection screen. While that screen is open, each update refreshes six key flags from the
 * keyboard; otherwise it ends an interruptible animation once the inherited input fields show
 * activity. Both hooks use the shared client in mc and flags in FrameAnimationClient.
 */
package met.freehij.fa.mixin.client;

import met.freehij.fa.FrameAnimationClient;
import met.freehij.fa.network.packet.DropAnimationPacket;
import met.freehij.fa.screen.AnimationSelectionScreen;
import met.freehij.fa.util.client.AnimationUtilsClient;

import net.minecraft.class_219;
import net.minecraft.class_322;
import net.minecraft.class_41;
import net.minecraft.class_413;
import net.minecraft.class_54;
import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_413.class)
public class InputHandler extends class_41 {
    @Unique
    private static final Minecraft mc = FrameAnimationClient.mc;

    @Shadow
    private boolean[] field_1661;

    @Inject(method = "method_1941", at = @At("HEAD"))
    public void checkKeyForMovementInput(int key, boolean keyDown, CallbackInfo ci) {
        if (keyDown) {
            // Only a G key-down reaches the screen call; other keys and key releases leave the
            // method unchanged.
            if (key != Keyboard.KEY_G) return;

            mc.method_2112(new AnimationSelectionScreen());
        }
    }

    @Inject(method = "method_1942", at = @At("HEAD"))
    public void updatePlayerMoveState(class_54 player, CallbackInfo ci) {
        // While the animation selection screen is open, movement keys are read
        // straight from the keyboard (or all released when walking is stopped).
        // Otherwise, any movement input cancels an interruptible animation.

        if (mc.field_2816 instanceof AnimationSelectionScreen) {
            if (!FrameAnimationClient.stopWalk) {
                class_322 gameSettings = mc.field_2824;

                // Indices 0 to 5 follow the order of the six game-settings bindings read here,
                // each by its field_2381 key code.
                field_1661[0] = Keyboard.isKeyDown(gameSettings.field_1468.field_2381);
                field_1661[1] = Keyboard.isKeyDown(gameSettings.field_1470.field_2381);
                field_1661[2] = Keyboard.isKeyDown(gameSettings.field_1469.field_2381);
                field_1661[3] = Keyboard.isKeyDown(gameSettings.field_1471.field_2381);
                field_1661[4] = Keyboard.isKeyDown(gameSettings.field_1472.field_2381);
                field_1661[5] = Keyboard.isKeyDown(gameSettings.field_1477.field_2381);
            } else {
                // Clearing all six flags stops stale key states from carrying over while stopWalk
                // is set.
                for (int i = 0; i < 6; i++)
                    field_1661[i] = false;
            }
        } else {
            AnimationUtilsClient.PlayerAnimationState state = AnimationUtilsClient.playerAnimations.get(player.field_1591);

            // With no entry for this player's field_1591, no animation is playing, so there is
            // nothing to cancel.
            if (state == null) return;

            // A nonzero field_2533 or field_2532, or a true field_2535 or field_2536, counts as
            // input.
            if (state.interruptible && (field_2533 != 0 || field_2532 != 0 || field_2535 || field_2536)) {
                AnimationUtilsClient.cleanupPlayer(player.field_1591);

                class_219 connection = mc.method_2145();

                // The drop is sent only when a connection exists and server support is on; the
                // packet carries the field_1591 of mc.field_2806, not of player.
                if (connection != null && FrameAnimationClient.serverSupport)
                    connection.method_1648(new DropAnimationPacket(mc.field_2806.field_1591));
            }
        }
    }
}
