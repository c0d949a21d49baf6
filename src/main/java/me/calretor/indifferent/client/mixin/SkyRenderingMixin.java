/*
 * When the challenge setting is on, several steps of class_9975 are overridden. method_74926 fills
 * the state object itself, putting blankColor in both color fields. method_62305 and method_62302
 * are cancelled outright. method_62309 emits a small six-vertex mesh, and method_74758 builds an
 * 18-vertex mesh of one color. Each hook returns at once when the setting is off, letting the
 * target run.
 */
package me.calretor.indifferent.client.mixin;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11743;
import net.minecraft.class_12076;
import net.minecraft.class_12202;
import net.minecraft.class_12206;
import net.minecraft.class_287;
import net.minecraft.class_2874;
import net.minecraft.class_290;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_9799;
import net.minecraft.class_9801;
import net.minecraft.class_9848;
import net.minecraft.class_9975;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_9975.class)
public class SkyRenderingMixin {
    @Inject(method = "method_74926", at = @At(value = "HEAD"), cancellable = true)
    public void updateRenderStateOverride(class_638 world, float tickProgress, class_4184 camera, class_12076 state, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        ci.cancel();

        // This kind field decides which of the three paths below fills the rest of the state.
        state.field_64464 = world.method_8597().comp_5220();

        // For field_64385 only the kind is set; every other field keeps its earlier value.
        if (state.field_64464 == class_2874.class_12326.field_64385) return;
        if (state.field_64464 == class_2874.class_12326.field_64387) {
            class_11743 endLightFlashManager = world.method_73229();
            // With no manager, or after copying its three values, this path returns before the
            // angle and color fields are written.
            if (endLightFlashManager == null) return;
            state.field_63098 = endLightFlashManager.method_73237(tickProgress);
            state.field_63099 = endLightFlashManager.method_73236();
            state.field_63100 = endLightFlashManager.method_73239();
            return;
        }
        final class_12202 environmentAttributeInterpolator = camera.method_75756();
        // The three interpolated angles are converted from degrees to radians; 90 becomes about
        // 1.5708.
        state.field_63091 = environmentAttributeInterpolator.method_75689(class_12206.field_64340, tickProgress) * (float) (Math.PI / 180.0);
        state.field_64465 = environmentAttributeInterpolator.method_75689(class_12206.field_64341, tickProgress) * (float) (Math.PI / 180.0);
        state.field_64466 = environmentAttributeInterpolator.method_75689(class_12206.field_64342, tickProgress) * (float) (Math.PI / 180.0);
        // One minus method_8430; a value of 0.25 stores 0.75.
        state.field_63093 = 1.0f - world.method_8430(tickProgress);
        state.field_63094 = environmentAttributeInterpolator.method_75689(class_12206.field_64344, tickProgress);
        // Both color fields take blankColor, while the two values read between them still come
        // from the interpolator.
        state.field_63095 = IndifferentConfig.CONFIG.blankColor;
        state.field_63096 = environmentAttributeInterpolator.method_75689(class_12206.field_64343, tickProgress);
        state.field_63097 = IndifferentConfig.CONFIG.blankColor;
        state.field_63090 = false;
    }

    @Inject(method = "method_62305", at = @At(value = "HEAD"), cancellable = true)
    public void renderSkyDarkOverride(CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        // Cancelling with nothing in its place means these two methods draw nothing while the
        // setting is on.
        ci.cancel();
    }

    @Inject(method = "method_62302", at = @At(value = "HEAD"), cancellable = true)
    public void renderTopSkyOverride(int color, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        ci.cancel();
    }
    
    @Inject(method = "method_62309", at = @At(value = "HEAD"), cancellable = true)
    private void createSkyOverride(final class_4588 vertexConsumer, final float height, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        ci.cancel();

        //center to bottom
		vertexConsumer.method_22912(0, height, 0);
		// Four points ten units out on the y = 0 plane follow the apex, with the first repeated
		// last to close the loop.
		vertexConsumer.method_22912(10f, 0, 0);
		vertexConsumer.method_22912(0, 0, 10f);
		vertexConsumer.method_22912(-10f, 0, 0);
		vertexConsumer.method_22912(0, 0, -10f);
		vertexConsumer.method_22912(10f, 0, 0);
    }

    @Inject(method = "method_74758", at = @At(value = "HEAD"), cancellable = true)
    private void createSunRiseOverride(CallbackInfoReturnable<GpuBuffer> cir) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        cir.cancel();

        // One center vertex plus 17 rim vertices from segments 0 through 16; the allocator is
        // sized to exactly 18 vertices of format field_1576.
        final int vertexCount = 18;
        final int vertexSize = class_290.field_1576.getVertexSize();
		try (class_9799 bufferAllocator = class_9799.method_72201(vertexCount * vertexSize)) {
			class_287 bufferBuilder = new class_287(bufferAllocator, VertexFormat.class_5596.field_27381, class_290.field_1576);
			// Both colors come from method_61317(1.0f), so the center and rim share one value.
			int centerColor = class_9848.method_61317(1.0f);
			int rimColor = class_9848.method_61317(1.0f);
			bufferBuilder.method_22912(0.0f, 100.0f, 0.0f).method_39415(centerColor);

			// Segment 16 gives angle 2π, the same position as segment 0, which closes the ring.
			for (int segment = 0; segment <= 16; segment++) {
				float angle = segment * (float) (Math.PI * 2) / 16.0f;
				float sinAngle = class_3532.method_15374(angle);
				float cosAngle = class_3532.method_15362(angle);

				// Segment 0 lands at (0, 120, -40) and segment 4, angle π/2, at (120, 0, 0).
				bufferBuilder.method_22912(sinAngle * 120.0f, cosAngle * 120.0f, -cosAngle * 40.0f).method_39415(rimColor);
			}

			// builtBuffer is closed once createBuffer has returned, and the allocator after that.
			try (class_9801 builtBuffer = bufferBuilder.method_60800()) {
				cir.setReturnValue(RenderSystem.getDevice().createBuffer(() -> "Sunrise/Sunset fan", GpuBuffer.USAGE_VERTEX, builtBuffer.method_60818()));
			}
		}
    }
}
