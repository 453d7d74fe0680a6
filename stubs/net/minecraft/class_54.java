// Stand-in for the game's EntityPlayer.
package net.minecraft;

public class class_54 extends class_57 {
    public int field_529;
    public String field_528;
}
