// Stand-in for the game's ModelBiped: the plain pose, without the drawing.
package net.minecraft;

public class class_87 {
    public class_163 field_619 = new class_163(), field_620 = new class_163(), field_621 = new class_163(), field_622 = new class_163(),
            field_623 = new class_163(), field_624 = new class_163(), field_625 = new class_163(), field_627 = new class_163();

    /**
     * Ignores its arguments; the game's ModelBiped poses head and limbs from them.
     */
    public void method_1210(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (class_163 part : new class_163[] {field_619, field_620, field_621, field_622, field_623, field_624, field_625, field_627})
            part.field_2295 = part.field_2296 = part.field_2297 = 0;
    }
}
