// Stand-in for the game's NetHandler.
package net.minecraft;

public abstract class class_240 {
    public abstract boolean method_1474();

    public void method_1472(class_118 packet) {
    }
}
