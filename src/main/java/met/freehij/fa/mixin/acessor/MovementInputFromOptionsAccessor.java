/*
 * Exposes a movement-input class's private boolean array of key states through a generated getter.
 */
package met.freehij.fa.mixin.acessor;

import net.minecraft.class_413;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_413.class)
public interface MovementInputFromOptionsAccessor {
    @Accessor("field_1661")
    public boolean[] getMovementKeyStates();
}
