/*
 * Gives code outside the server network handler a generated getter for the player entity it holds.
 */
package met.freehij.fa.mixin.acessor;

import net.minecraft.class_11;
import net.minecraft.class_69;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_11.class)
public interface NetServerHandlerAccessor {
    @Accessor("field_920")
    public class_69 getPlayerEntity();
}
