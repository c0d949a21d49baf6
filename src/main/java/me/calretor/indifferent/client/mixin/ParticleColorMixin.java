/*
 * When the challenge setting is on, class_3940 particles are recolored with the configured
 * blankColor in two places. setColor overwrites the three color fields after method_74305 has
 * stored the requested values. renderVertex replaces method_60375 and submits the vertex data
 * itself, using blankColor with the particle's field_62636 as the top byte. The shadowed abstract
 * methods supply the remaining arguments that this submission needs.
 */
package me.calretor.indifferent.client.mixin;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11944;
import net.minecraft.class_3940;
import net.minecraft.class_9848;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_3940.class)
public abstract class ParticleColorMixin {
    @Shadow
	protected float field_62633;
    @Shadow
	protected float field_62634;
    @Shadow
	protected float field_62635;
    @Shadow
	protected float field_62636;

    /**
     * Injecting at the tail means the target has already written r, g and b, so these writes win.
     */
    @Inject(method = "method_74305", at = @At(value = "TAIL"))
    private void setColor(float r, float g, float b, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;

		// For blankColor 0x3366CC the three channels become 51, 102 and 204, that is 0.2, 0.4 and
		// 0.8.
		this.field_62633 = ((IndifferentConfig.CONFIG.blankColor >> 16) & 0xFF) / 255f;
		this.field_62634 = ((IndifferentConfig.CONFIG.blankColor >> 8) & 0xFF) / 255f;
		this.field_62635 = (IndifferentConfig.CONFIG.blankColor & 0xFF) / 255f;
    }

    @Shadow
	public abstract float method_18132(final float tickProgress);

    @Shadow
	protected abstract float method_18133();
    @Shadow
	protected abstract float method_18134();
    @Shadow
	protected abstract float method_18135();
    @Shadow
	protected abstract float method_18136();
    @Shadow
	protected abstract class_3940.class_11941 method_74255();

    @Inject(method = "method_60375", at = @At(value = "HEAD"), cancellable = true)
    protected void renderVertex(final class_11944 submittable, final Quaternionf rotation, final float x, final float y, final float z, final float tickProgress, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        ci.cancel();

        // With field_62636 at 1.0 and blankColor 0x3366CC, the packed value is 0xFF3366CC before
        // method_61338.
        final int color = class_9848.method_61338(((int)(field_62636 * 255f) << 24) | IndifferentConfig.CONFIG.blankColor);
        submittable.method_74323(this.method_74255(), x, y, z, rotation.x, rotation.y, rotation.z, rotation.w, this.method_18132(tickProgress), this.method_18133(), this.method_18134(), this.method_18135(), this.method_18136(), color, 1);
    }
}
