// Stand-in for the game's FontRenderer: there is no font art, so it prints each string with its place.
package net.minecraft;

public class class_34 {
    public void method_1903(String text, int x, int y, int color) {
        System.out.println("\"" + text + "\" at " + x + "," + y);
    }

    public int method_1901(String text) {
        return text.length() * 6;
    }
}
