/*
 * When the challenge setting is on, method_15820 ignores the brightness argument and returns
 * blankColor passed through class_9848.method_61334, so each class_3620 yields the same color;
 * with it off, the target computes the value as usual.
 */
package me.calretor.indifferent.client.mixin;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3620;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_3620.class)
public class MapColorMixin {
    @Inject(method = "method_15820", at = @At(value = "HEAD"), cancellable = true)
    public void getRenderColor(class_3620.class_6594 brightness, CallbackInfoReturnable<Integer> cir) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        cir.cancel();
        cir.setReturnValue(class_9848.method_61334(IndifferentConfig.CONFIG.blankColor));
    }
}
