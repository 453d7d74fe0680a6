// Stand-in for the game's EntityTracker: every player tracks every other player of its dimension.
package net.minecraft;

import java.util.List;

public record class_488(List<class_69> players, int dimension) {
    public void method_1668(class_57 entity, class_169 packet) {
        for (class_69 player : players)
            if (player != entity && player.field_529 == dimension) player.field_255.method_835(packet);
    }
}
