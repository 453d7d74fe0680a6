// Stand-in for the game's Gui: nothing is drawn.
package net.minecraft;

public class class_584 {
    protected void method_1932(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_1936(int x, int y, int u, int v, int width, int height) {
    }
}
