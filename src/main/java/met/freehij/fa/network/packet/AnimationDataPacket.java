/*
 * Carries one Animation and an entity id between the two sides. method_807 and method_806 write
 * and read the same byte layout, so a change to one must be mirrored in the other. method_808
 * hands the packet to the server broadcast when netHandler.method_1474() is true, and otherwise to
 * the client handler.
 */
package met.freehij.fa.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import met.freehij.fa.animation.Animation;
import met.freehij.fa.animation.BodyPart;
import met.freehij.fa.util.client.AnimationUtilsClient;
import met.freehij.fa.util.server.AnimationUtilsServer;

import net.minecraft.class_169;
import net.minecraft.class_240;

public class AnimationDataPacket extends class_169 {

    Animation animation;
    int eid;

    public AnimationDataPacket() {}

    /**
     * Shares the source packet's Animation object rather than copying it, and only replaces the
     * entity id.
     */
    public AnimationDataPacket(AnimationDataPacket packetCopy, int eid) {
        this.animation = packetCopy.animation;
        this.eid = eid;
    }

    public AnimationDataPacket(Animation animation, int eid) {
        this.animation = animation;
        this.eid = eid;
    }

    @Override
    public void method_806(DataInputStream dataInputStream) {
        try {
            // read data and create animation object
            eid = dataInputStream.readInt();

            String name = method_802(dataInputStream, 128);
            boolean interruptible = dataInputStream.readBoolean();

            List<Animation.Frame> frames = new ArrayList<>();

            // Any marker other than -2 starts a frame; the writer always sends 1. A truncated
            // stream raises IOException, which is only printed, so the animation field keeps
            // whatever it held before.
            while (dataInputStream.readByte() != -2) {
                Map<BodyPart, Float> data = new HashMap<>();

                int dur = dataInputStream.readInt();

                for (byte b = dataInputStream.readByte(); b != -1; b = dataInputStream.readByte()) {
                    // The byte is an index into BodyPart.values(), so both sides need the same
                    // enum order and -1 stays reserved as the end mark; a repeated index
                    // overwrites the earlier value.
                    data.put(BodyPart.values()[b], dataInputStream.readFloat());
                }

                frames.add(new Animation.Frame(dur, data));
            }

            animation = new Animation(name, interruptible, frames.toArray(new Animation.Frame[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void method_807(DataOutputStream dataOutputStream) {
        try {
            // send eid, name, interruptible and every frame (each prefixed with marker 1, body parts ended by -1, frame list ended by -2)
            dataOutputStream.writeInt(eid);

            // Capped at 128 characters to match the limit the reader passes to method_802.
            String name = animation.name().length() > 128 ? animation.name().substring(0, 128) : animation.name();
            method_804(name, dataOutputStream);

            dataOutputStream.writeBoolean(animation.interruptible());

            for (Animation.Frame frame : animation.frames()) {
                dataOutputStream.writeByte(1);
                dataOutputStream.writeInt(frame.duration());

                // Entries go out in the map's iteration order; the reader rebuilds a map, so the
                // order does not matter.
                for (BodyPart key : frame.data().keySet()) {
                    dataOutputStream.writeByte(key.ordinal());
                    dataOutputStream.writeFloat(frame.data().get(key));
                }

                dataOutputStream.writeByte(-1);
            }

            dataOutputStream.writeByte(-2);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, while read failures are only printed.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void method_808(class_240 netHandler) {
        if (netHandler.method_1474()) {
            // broadcast the animation data to clients
            AnimationUtilsServer.broadcastAnimation(netHandler, this);
        } else {
            // tell the client to handle the animation
            AnimationUtilsClient.handleAnimation(this.animation, this.eid);
        }
    }

    @Override
    public int method_798() {
        // Example: a name of "wave" and one frame with two body parts gives 7 + 4 + 1 + (4 + 10) =
        // 26.
        return 7 + Math.min(128, animation.name().length()) + 1
                + Arrays.stream(animation.frames()).mapToInt(frame -> 4 + 5 * frame.data().size()).sum();
    }

}
