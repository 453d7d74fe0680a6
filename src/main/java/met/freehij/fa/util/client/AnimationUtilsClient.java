/*
 * Tracks, per entity id, which animation each player plays and its frame and tick counters, and
 * tick steps every entry once per call. handleAnimation restarts from frame 0, replacing any
 * running entry. cleanupPlayer drops an entry and clears FrameAnimationClient.stopWalk when the id
 * is mc.field_2806's.
 */
package met.freehij.fa.util.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import met.freehij.fa.FrameAnimationClient;
import met.freehij.fa.animation.Animation;

public class AnimationUtilsClient {
    public static final Map<Integer, PlayerAnimationState> playerAnimations = new HashMap<>();
    // the entity id of the player whose model is being posed, -1 while none is
    public static int currentRenderingEid = -1;

    public static void handleAnimation(Animation animation, int eid) {
        playerAnimations.put(eid, new PlayerAnimationState(animation));
    }

    public static Animation.Frame getCurrentFrame(int eid) {
        PlayerAnimationState state = playerAnimations.get(eid);
        // Also null for an animation with no frames, which tick then removes on its next call.
        return state == null || state.frame >= state.animation.frames().length ? null : state.animation.frames()[state.frame];
    }

    public static void cleanupPlayer(int eid) {
        playerAnimations.remove(eid);

        if (eid == FrameAnimationClient.mc.field_2806.field_1591)
            FrameAnimationClient.stopWalk = false;
    }

    // each game tick
    public static void tick() {
        // Iterates a copy of the keys because cleanupPlayer removes entries during the loop.
        for (int eid : new ArrayList<>(playerAnimations.keySet())) {
            PlayerAnimationState state = playerAnimations.get(eid);
            Animation.Frame[] frames = state.animation.frames();

            // For a frame of duration 3, ticks goes 1, 2, then 3, so the frame advances on the
            // third call. A duration of 0 or 1 advances on the first call.
            if (state.frame < frames.length && ++state.ticks < frames[state.frame].duration()) continue;

            state.ticks = 0;
            if (++state.frame >= frames.length) cleanupPlayer(eid);
        }
    }

    public static class PlayerAnimationState {
        public final Animation animation;
        public final boolean interruptible;
        int frame, ticks;

        PlayerAnimationState(Animation animation) {
            this.animation = animation;
            this.interruptible = animation.interruptible();
        }
    }
}
