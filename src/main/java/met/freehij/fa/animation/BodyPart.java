/*
 * Names one constant per model part and axis; the biped mixin writes each to that part's X, Y or Z
 * rotation field.
 */
package met.freehij.fa.animation;

public enum BodyPart {
    HEAD_X,
    HEAD_Y,
    HEAD_Z,
    HAT_X,
    HAT_Y,
    HAT_Z,
    BODY_X,
    BODY_Y,
    BODY_Z,
    RIGHTARM_X,
    RIGHTARM_Y,
    RIGHTARM_Z,
    LEFTARM_X,
    LEFTARM_Y,
    LEFTARM_Z,
    RIGHTLEG_X,
    RIGHTLEG_Y,
    RIGHTLEG_Z,
    LEFTLEG_X,
    LEFTLEG_Y,
    LEFTLEG_Z,
    CAPE_X,
    CAPE_Y,
    CAPE_Z;
}
