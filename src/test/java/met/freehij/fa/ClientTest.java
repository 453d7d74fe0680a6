/*
 * Drives the client half of the mod through one shared game that the later tests keep using. The
 * animation folder is filled before Session.client builds the game, so the load and its printed
 * skip messages are captured. The static game, its wheel screen and its player then carry over
 * from test to test. Each test presses keys, clicks at screen points and ticks, then checks the
 * loaded animations, the pose the renderer gives, the bytes sent over a piped connection, or the
 * printed text.
 */
package met.freehij.fa;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import met.freehij.fa.animation.*;
import met.freehij.fa.network.packet.*;
import met.freehij.fa.util.client.AnimationUtilsClient;

import net.minecraft.*;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;
import org.lwjgl.input.Keyboard;

import start.Session;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest {
    static float[] session;
    static String printed;
    static Minecraft mc;

    @BeforeAll
    static void start() throws Throwable {
        new File("animations").mkdirs();
        // The folder is emptied first so that files from an earlier run cannot change the expected
        // count of two animations.
        for (File file : new File("animations").listFiles()) file.delete();
        // a names itself and is interruptible; its second frame spells the part key in mixed case
        // with spaces round the equals sign, and the test still expects RIGHTARM_X.
        write("a", "name=Wave\ninterruptible\n\nframe 2\nrightarm_x=-1.5\nframe 3\nRightArm_X = -2\nhead_y=0.5");
        // b has no name line, so the test expects its file name as the name, and it is not
        // interruptible.
        write("b", "frame 100\nbody_x=0.1");
        // c puts a part value ahead of its frame line and d uses the key nose_x; both must be
        // skipped with a printed message.
        write("c", "body_x=0.1\nframe 2");
        write("d", "frame 2\nnose_x=1");
        // Must come after the files are written: Session.client starts the game, which reads the
        // folder, and all its printing, the skip messages and wheel labels included, lands in
        // printed.
        printed = output(() -> session = Session.client());
        mc = FrameAnimationClient.mc;
    }

    static String output(Executable run) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output));
        run.execute();
        System.setOut(out);
        return output.toString();
    }

    static void write(String name, String text) throws Exception {
        Files.writeString(Path.of("animations", name + ".txt"), text);
    }

    static void tick() {
        mc.method_2137();
    }

    @Test
    void readsTheFormatAndLeavesOutBrokenFiles() {
        Animation wave = FrameAnimationClient.animations[0], plain = FrameAnimationClient.animations[1];
        assertEquals(2, FrameAnimationClient.animations.length);
        assertTrue(printed.contains("Skipped c.txt") && printed.contains("Skipped d.txt"));
        assertTrue(wave.name().equals("Wave") && wave.interruptible() && plain.name().equals("b") && !plain.interruptible());
        // Frames keep their file order and hold only the parts they name, so head_y appears in
        // frame 3 alone.
        assertEquals(List.of(new Animation.Frame(2, Map.of(BodyPart.RIGHTARM_X, -1.5F)),
                new Animation.Frame(3, Map.of(BodyPart.RIGHTARM_X, -2F, BodyPart.HEAD_Y, 0.5F))), List.of(wave.frames()));
    }

    @Test
    void playsTheClickedSlotFrameByFrameThenEnds() {
        // Readings after each tick: frame 2's -1.5 for one tick, frame 3's -2 for three, then 0 at
        // the fifth once the animation has ended.
        assertArrayEquals(new float[] {-1.5F, -2, -2, -2, 0}, Arrays.copyOf(session, 5));
        assertTrue(mc.field_2824.field_1442 && !FrameAnimationClient.stopWalk);
    }

    @Test
    void gOpensTheWheelAndReloadReadsTheFolderAgain() throws Exception {
        // Labels are checked through the font renderer's printing, which gives each text with its
        // place.
        assertTrue(printed.contains("\"Wave\" at 415,175") && printed.contains("\"b\"") && printed.contains("\"None\" at 445,295"));
        mc.field_2806.method_136(Keyboard.KEY_G, true);
        // f is written after the wheel opens, so only the click at 20,5 can bring the count to
        // three.
        write("f", "frame 1");
        mc.field_2816.method_124(20, 5, 0);
        assertEquals(3, FrameAnimationClient.animations.length);
        // f is removed and the folder read again so that later tests, which index animations[0]
        // and [1], see the same two entries.
        Files.delete(Path.of("animations", "f.txt"));
        FrameAnimationClient.loadAnimations();
        mc.field_2816.method_124(80, 5, 0);
        // The click at 80,5 closes the wheel, leaving no screen.
        assertNull(mc.field_2816);
    }

    @Test
    void walksInTheWheelUnlessStoppedAndMovingDropsOnlyAnInterruptibleAnimation() {
        int eid = mc.field_2806.field_1591;
        // the interruptible Wave stops walking in the wheel
        mc.field_2806.method_136(Keyboard.KEY_G, true);
        mc.field_2816.method_124(427, 180, 0);
        mc.field_2806.method_136(Keyboard.KEY_W, true);
        tick();
        assertEquals(0F, mc.field_2806.field_161.field_2533);
        // Closing the screen leaves the wheel; b is then played directly while W is held.
        mc.method_2112(null);
        mc.field_2806.method_136(Keyboard.KEY_W, true);
        AnimationUtilsClient.handleAnimation(FrameAnimationClient.animations[1], eid);
        tick();
        tick();
        // The non-interruptible b survives two ticks of walking.
        assertNotNull(AnimationUtilsClient.getCurrentFrame(eid));
        AnimationUtilsClient.handleAnimation(FrameAnimationClient.animations[0], eid);
        tick();
        // The interruptible Wave is dropped after one tick of walking.
        assertNull(AnimationUtilsClient.getCurrentFrame(eid));
        // W is released so later tests do not start with a held key.
        mc.field_2806.method_136(Keyboard.KEY_W, false);
        tick();
    }

    @Test
    void talksToAServerWithTheMod() throws Throwable {
        PipedOutputStream server = new PipedOutputStream();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The client's writes go to sent, and what the test writes to server reaches the client
        // when it ticks.
        mc.connect(new PipedInputStream(server), sent);
        mc.field_2806.method_136(Keyboard.KEY_G, true);
        // With no notice from the server yet, drawing the wheel prints a warning, and the click at
        // 120,5 sends nothing, as the byte check below confirms.
        assertTrue(output(() -> mc.field_2816.method_118(0, 0, 0)).contains("This server does not support animations!"));
        mc.field_2816.method_124(120, 5, 0);
        // The notice is read on the next tick; only after it are slot clicks sent.
        server.write(ServerTest.bytes(new ServerSupportNotificationPacket()));
        tick();
        // the first slot, then Stop
        mc.field_2816.method_124(427, 180, 0);
        mc.field_2816.method_124(120, 5, 0);
        int eid = mc.field_2806.field_1591;
        assertNull(AnimationUtilsClient.getCurrentFrame(eid));
        class_118 login = new class_118();
        login.field_1210 = "Player";
        login.field_1212 = 1;
        Animation wave = FrameAnimationClient.animations[0];
        // The login comes first with mark byte 1, then the chosen animation with id 0, then the
        // drop carrying the player's own entity id.
        assertArrayEquals(ServerTest.bytes(login, new AnimationDataPacket(wave, 0), new DropAnimationPacket(eid)), sent.toByteArray());

        // another player's animation plays on its model until its drop
        class_54 other = new class_54();
        class_86 renderer = new class_86();
        // other takes the next entity id, and the renderer poses models by that id, so these
        // packets move only this model.
        server.write(ServerTest.bytes(new AnimationDataPacket(wave, other.field_1591)));
        tick();
        renderer.method_341(other, 0, 0, 0, 0, 0);
        // -1.5 is the right arm angle of Wave's first frame.
        assertEquals(-1.5F, renderer.field_294.field_622.field_2295);
        server.write(ServerTest.bytes(new DropAnimationPacket(other.field_1591)));
        tick();
        renderer.method_341(other, 0, 0, 0, 0, 0);
        assertEquals(0F, renderer.field_294.field_622.field_2295);
    }
}
