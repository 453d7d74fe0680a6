// Stand-in for the game's RenderEngine: a texture name for an image on the class path, which must be there.
package net.minecraft;

import org.lwjgl.opengl.GL11;

public class class_76 {
    public int method_1100(String path) {
        if (class_76.class.getResource(path) == null) throw new RuntimeException("Missing texture " + path);
        return GL11.glGenTextures();
    }
}
