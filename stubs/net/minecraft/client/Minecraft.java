// Stand-in for the game's client: a real LWJGL Display, the player, the open screen and the connection.
package net.minecraft.client;

import java.io.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

import org.lwjgl.opengl.*;

public class Minecraft {
    public class_40 field_2806 = new class_40();
    public class_76 field_2814 = new class_76();
    public class_34 field_2815 = new class_34();
    public class_32 field_2816;
    public class_322 field_2824 = new class_322();
    private class_219 connection;

    public Minecraft(int width, int height) throws Exception {
        Display.setDisplayMode(new DisplayMode(width, height));
        Display.create();
        FabricLoaderImpl.INSTANCE.start(this, "client");
        field_2806.field_528 = "Player";
        field_2806.field_161 = new class_413(field_2824);
    }

    // joins a server over a stream pair and logs in
    public void connect(InputStream in, OutputStream out) {
        connection = new class_219(in, out);
        class_118 login = new class_118();
        login.field_1210 = field_2806.field_528;
        connection.method_1648(login);
    }

    public void method_2112(class_32 screen) {
        field_2816 = screen;
        if (screen != null) screen.method_125(this, Display.getWidth(), Display.getHeight());
    }

    public boolean method_2138() {
        return connection != null;
    }

    public class_219 method_2145() {
        return connection;
    }

    /**
     * Only processes the connection and movement input; the game's tick also updates world,
     * entities, screens and input.
     */
    public void method_2137() {
        if (connection != null) connection.method_1644();
        field_2806.field_161.method_1942(field_2806);
    }
}
