/*
 * Skips the whole body of class_340.method_1846 by cancelling at its head while
 * Nof3screenClient.getF3Enabled() returns false; when that returns true the method runs as normal.
 */
package cc.elrilor.nof3screen.mixin;

import cc.elrilor.nof3screen.client.Nof3screenClient;
import net.minecraft.class_332;
import net.minecraft.class_340;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_340.class)
public class DebugHudMixin {
    @Inject(method = "method_1846", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 context, CallbackInfo ci) {
        if (!Nof3screenClient.getF3Enabled()) {
            ci.cancel();
        }
    }
}
