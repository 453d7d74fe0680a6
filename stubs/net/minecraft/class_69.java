// Stand-in for the game's EntityPlayerMP.
package net.minecraft;

public class class_69 extends class_54 {
    public class_11 field_255;
}
