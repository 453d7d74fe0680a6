// Stand-in for the game's RenderPlayer: poses the player's model; there is no drawing.
package net.minecraft;

public class class_86 {
    public class_87 field_294 = new class_87();

    public void method_341(class_54 player, double x, double y, double z, float yaw, float partialTicks) {
        field_294.method_1210(0, 0, player.field_1591, 0, 0, 0.0625F);
    }
}
