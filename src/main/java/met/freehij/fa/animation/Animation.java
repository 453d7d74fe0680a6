/*
 * Holds a named animation as an array of timed frames, each mapping body-part axes to values.
 */
package met.freehij.fa.animation;

import java.util.Map;

public record Animation(String name, boolean interruptible, Frame[] frames) {
    public record Frame(int duration, Map<BodyPart, Float> data) {}
}
