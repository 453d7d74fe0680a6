/*
 * Checks the relay on the server side by replaying Session.server. Each client's received bytes
 * are compared with packets serialized by bytes, and the server's count of unmarked clients is
 * checked.
 */
package met.freehij.fa;

import java.io.*;
import java.util.Map;

import met.freehij.fa.animation.*;
import met.freehij.fa.network.packet.*;

import net.minecraft.class_169;

import org.junit.jupiter.api.Test;

import start.Session;

import static org.junit.jupiter.api.Assertions.*;

class ServerTest {
    static byte[] bytes(class_169... packets) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every packet goes through the same class_169.method_801 the session uses, so equal
        // arrays mean the same packets in the same order.
        for (class_169 packet : packets) class_169.method_801(packet, new DataOutputStream(out));
        return out.toByteArray();
    }

    @Test
    void noticesMarkedLoginsAndRelaysToTheOtherPlayers() throws Exception {
        byte[][] got = Session.server();
        Animation wave = new Animation("Wave", true, new Animation.Frame[] {new Animation.Frame(10, Map.of(BodyPart.RIGHTARM_X, -2.8F))});
        // the sender, entity 1, gets only the notice; the other player gets its animation and drop
        assertArrayEquals(bytes(new AnimationDataPacket(wave, 1), new DropAnimationPacket(1)), got[0]);
        assertArrayEquals(bytes(new ServerSupportNotificationPacket()), got[1]);
        // Only client 0's login lacked the mark, and the list holds one entry.
        assertEquals(1, FrameAnimationServer.uncompatClients.size());
    }
}
