// Stand-in for the game's ModelRenderer: one part's angles.
package net.minecraft;

public class class_163 {
    public float field_2295, field_2296, field_2297;
}
