// Stand-in for the game's Entity: each gets the next entity id.
package net.minecraft;

public class class_57 {
    private static int nextId;

    public int field_1591 = nextId++;
}
