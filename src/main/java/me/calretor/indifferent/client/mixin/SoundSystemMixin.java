/*
 * When the challenge setting is on and field_5563 is true, method_4854 plays each sound that
 * passes its checks through one of four stone dig clips picked at random, not its own audio. It
 * still notifies the listeners in field_5558 and records the sound in field_18952, field_18950 and
 * field_18951. It also sets the volume, position and flags on the source from field_18949. Early
 * exits return field_60956, a started sound returns field_60954, and any case the hook skips falls
 * through to the target.
 */
package me.calretor.indifferent.client.mixin;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1144;
import net.minecraft.class_1145;
import net.minecraft.class_1146;
import net.minecraft.class_155;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_4225;
import net.minecraft.class_4235;
import net.minecraft.class_4237;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1140.class)
public class SoundSystemMixin {
    /**
     * Belongs to the mixed-in instance and is used only to pick the clip number.
     */
    @Unique
    private final Random rng = new Random();
    
    @Shadow
    private boolean field_5563;
    @Shadow
    @Final
    private class_1144 field_5552;
    @Final
	@Shadow
	private class_4237 field_18947;
    @Final
	@Shadow
	private Map<class_1113, class_4235.class_4236> field_18950;
    @Final
	@Shadow
	private Multimap<class_3419, class_1113> field_18951;
    @Final
	@Shadow
	private Map<class_1113, Integer> field_18952;
    @Final
	@Shadow
	private class_4235 field_18949;
    @Shadow
	@Final
	private List<class_1145> field_5558;
    @Shadow
    private int field_5550;

    @Shadow
    private float method_43222(final float volume, final class_3419 category) {
        return 0;
    }

    @Inject(method = "method_4854(Lnet/minecraft/class_1113;)Lnet/minecraft/class_1140$class_11518;", at = @At(value = "HEAD"), cancellable = true)
    public void playOverride(final class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled || !this.field_5563) return;
        // A sound whose method_26273 is false is left to the target's own code.
        if (!sound.method_26273()) return;

		class_1146 weightedSoundSet = sound.method_4783(this.field_5552);
        if (weightedSoundSet == null) {
            // A missing set ends the call unless class_155.field_29721 is true, in which case a
            // class_1146 is built from method_4775() so playback can go on.
            if (!class_155.field_29721) {
                cir.setReturnValue(class_1140.class_11518.field_60956);
                return;
            }
            weightedSoundSet = new class_1146(sound.method_4775(), "FOR THE DEBUG!");
        }
        // Sounds whose method_4776() is either of these two constants stop here, before listeners
        // or sources are touched.
        if (sound.method_4776() == class_1144.field_42936 || sound.method_4776() == class_1144.field_5592) {
            cir.setReturnValue(class_1140.class_11518.field_60956);
			return;
		}
        if (!this.field_5558.isEmpty()) {
			// range is max(method_4781, 1) times method_4770; for example, 0.5 and 16 give 16. It is
			// infinite when method_4787 is true or the kind is field_5478.
			final float range = !sound.method_4787() && sound.method_4777() != class_1113.class_1114.field_5478 ? Math.max(sound.method_4781(), 1.0f) * sound.method_4776().method_4770() : Float.POSITIVE_INFINITY;
			for (final class_1145 soundInstanceListener : this.field_5558) {
				soundInstanceListener.method_4884(sound, weightedSoundSet, range);
			}
		}
		final class_243 vec3d = new class_243(sound.method_4784(), sound.method_4779(), sound.method_4778());
		final CompletableFuture<class_4235.class_4236> completableFuture = this.field_18949.method_19723(class_4225.class_4105.field_18352);
        // join blocks this thread until field_18949 yields a source for field_18352; a null result
        // ends the call.
        final class_4235.class_4236 sourceManager = completableFuture.join();
        if (sourceManager == null) {
            cir.setReturnValue(class_1140.class_11518.field_60956);
            return;
        }
        // Stores field_5550 plus 20, so a field_5550 of 100 records 120.
        this.field_18952.put(sound, this.field_5550 + 20);
		this.field_18950.put(sound, sourceManager);
		this.field_18951.put(sound.method_4774(), sound);
        // The result of method_43222 is halved; 0.8 becomes 0.4.
        float volume = method_43222(sound.method_4781(), sound.method_4774()) * 0.5f;
        // Zero volume ends the call unless method_4785() is true or the category is field_15253.
        if (volume == 0.0f && !sound.method_4785() && sound.method_4774() != class_3419.field_15253) {
            cir.setReturnValue(class_1140.class_11518.field_60956);
            return;
        }
		sourceManager.method_19735(source -> {
            source.method_19639(1.0f);
            source.method_19647((sound.method_4776() != null) ? volume : 0.5F);
            source.method_19645(false);
            source.method_19641(vec3d);
            source.method_19649(sound.method_4787());
        });

		// nextInt(4) gives 0 to 3, so the number is 1 to 4; a draw of 2 yields
		// "minecraft:sounds/dig/stone3.ogg".
		int soundNumber = rng.nextInt(4) + 1;
		String soundPath = "minecraft:sounds/dig/stone" + soundNumber + ".ogg";
        // Loading is asynchronous: the clip is attached and method_19650 called only when the
        // future completes, while field_60954 is returned at once below.
        field_18947.method_19743(class_2960.method_60654(soundPath)).thenAccept(loadedSound -> sourceManager.method_19735(source -> {
            source.method_19642(loadedSound);
            source.method_19650();
        }));
        cir.setReturnValue(class_1140.class_11518.field_60954);
    }
}
