/*
 * Keeps a server-wide list of connection handlers flagged as lacking the mod; its initializer does
 * nothing.
 */
package met.freehij.fa;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.minecraft.class_240;

public class FrameAnimationServer implements DedicatedServerModInitializer {
    public static List<class_240> uncompatClients = new ArrayList<>();

    @Override
    public void onInitializeServer() {
    }
}
