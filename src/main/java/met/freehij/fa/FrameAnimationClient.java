/*
 * Loads frame animations at client start from text files in an animations folder under the working
 * directory, and holds them, the game instance and two flags in static fields that other code
 * reads. loadAnimations parses each file through readAnimation in sorted order, prints and skips
 * any file that fails, and then swaps in the whole new array.
 */
package met.freehij.fa;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import met.freehij.fa.animation.Animation;
import met.freehij.fa.animation.BodyPart;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.Minecraft;

public class FrameAnimationClient implements ClientModInitializer {
    public static Minecraft mc;
    public static Animation[] animations = new Animation[0];
    public static boolean serverSupport, stopWalk;

    @Override
    public void onInitializeClient() {
        mc = (Minecraft) FabricLoaderImpl.INSTANCE.getGameInstance();
        new File("animations").mkdirs();
        loadAnimations();
    }

    public static void loadAnimations() {
        File[] files = new File("animations").listFiles();
        // File order sets each animation's index in the array.
        Arrays.sort(files);
        List<Animation> loaded = new ArrayList<>();

        for (File file : files) {
            try {
                loaded.add(readAnimation(file));
            } catch (IOException | IllegalArgumentException e) {
                System.out.println("[Frame Animation] Skipped " + file.getName() + ": " + e.getMessage());
            }
        }

        animations = loaded.toArray(new Animation[0]);
    }

    private static Animation readAnimation(File file) throws IOException {
        // Drops the last extension, so walk.anim gives walk; a name= line can replace it.
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        boolean interruptible = false;
        List<Animation.Frame> frames = new ArrayList<>();

        for (String line : Files.readAllLines(file.toPath())) {
            line = line.trim();

            if (line.isEmpty()) continue;

            // Only name, interruptible or a 'frame N' line may come before the first frame; each
            // later part line goes into the newest frame.
            if (line.startsWith("name=")) name = line.substring(5);
            else if (line.equals("interruptible")) interruptible = true;
            else if (line.startsWith("frame ")) frames.add(new Animation.Frame(Integer.parseInt(line.substring(6).trim()), new EnumMap<>(BodyPart.class)));
            else if (frames.isEmpty()) throw new IllegalArgumentException("a body part before any frame");
            else {
                int equals = line.indexOf('=');
                // Part names match BodyPart constants case-insensitively, so 'x = 2.5' stores 2.5
                // under X. An unknown name or bad number throws IllegalArgumentException
                // (NumberFormatException is one), so the file is skipped.
                BodyPart bodyPart = BodyPart.valueOf((equals < 0 ? line : line.substring(0, equals)).trim().toUpperCase(Locale.ROOT));
                frames.get(frames.size() - 1).data().put(bodyPart, Float.parseFloat(line.substring(equals + 1)));
            }
        }

        return new Animation(name, interruptible, frames.toArray(new Animation.Frame[0]));
    }
}
