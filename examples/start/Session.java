// The two starts: each does the game's part of one short session and prints what happened.
package start;

import java.io.*;
import java.util.Map;

import met.freehij.fa.animation.*;
import met.freehij.fa.network.packet.*;

import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.input.Keyboard;

public class Session {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "client" starts the server; with no argument at all,
        // args[0] throws.
        if (args[0].equals("client")) client();
        else server();
    }

    // G, the wheel drawn, its first slot clicked, then 20 ticks; returns the right arm's X angle after each
    public static float[] client() throws Exception {
        Minecraft mc = new Minecraft(854, 480);
        mc.field_2806.method_136(Keyboard.KEY_G, true);
        mc.field_2816.method_118(0, 0, 0);
        // 427 is half of the 854-pixel width set above.
        mc.field_2816.method_124(427, 180, 0);
        class_86 renderer = new class_86();
        float[] rightArm = new float[20];
        for (int tick = 0; tick < 20; tick++) {
            mc.method_2137();
            renderer.method_341(mc.field_2806, 0, 0, 0, 0, 1);
            class_163 arm = renderer.field_294.field_622;
            // The X angle is stored while printing, so the returned array holds only X, one entry
            // per tick.
            System.out.printf("tick %d: right arm %.2f %.2f %.2f%n", tick + 1, rightArm[tick] = arm.field_2295, arm.field_2296, arm.field_2297);
        }
        return rightArm;
    }

    // client 1's login carries the mod's mark, client 0's does not; client 1 plays an animation and drops it;
    // returns what each client got
    public static byte[][] server() throws Exception {
        MinecraftServer server = new MinecraftServer();
        DataOutputStream[] toServer = new DataOutputStream[2];
        ByteArrayOutputStream[] toClient = new ByteArrayOutputStream[2];
        for (int i = 0; i < 2; i++) {
            PipedOutputStream pipe = new PipedOutputStream();
            toServer[i] = new DataOutputStream(pipe);
            // Each pipe is written and read on this one thread, so a write must fit the pipe's
            // buffer before tick() reads it, or it blocks.
            server.accept(new PipedInputStream(pipe), toClient[i] = new ByteArrayOutputStream());
            class_118 login = new class_118();
            login.field_1210 = "Player" + i;
            login.field_1212 = (byte) i;
            class_169.method_801(login, toServer[i]);
        }
        // This tick handles the logins, so both players exist before the animation packets arrive.
        server.tick();
        Animation wave = new Animation("Wave", true, new Animation.Frame[] {new Animation.Frame(10, Map.of(BodyPart.RIGHTARM_X, -2.8F))});
        // The id 0 written here is not what the others receive: ServerTest expects the sender's
        // entity id, 1.
        class_169.method_801(new AnimationDataPacket(wave, 0), toServer[1]);
        class_169.method_801(new DropAnimationPacket(0), toServer[1]);
        server.tick();

        byte[][] got = {toClient[0].toByteArray(), toClient[1].toByteArray()};
        for (int i = 0; i < 2; i++) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(got[i]));
            // Reads until method_803 gives null, which ends each client's packets.
            for (class_169 packet; (packet = class_169.method_803(in, false)) != null; )
                System.out.println("client " + i + " got " + packet.getClass().getSimpleName());
        }
        return got;
    }
}
