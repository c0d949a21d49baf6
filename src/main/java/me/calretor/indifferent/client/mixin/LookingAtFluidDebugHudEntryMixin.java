/*
 * When the challenge setting is on, replaces the target's method_72751 so its lines under
 * field_61546 give only the block coordinates from a method_5745(20.0, 0.0f, true) hit taken from
 * the method_1560 entity, plus one fixed line. With the setting off, the hook returns and the
 * target runs.
 */
package me.calretor.indifferent.client.mixin;

import java.util.ArrayList;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11617;
import net.minecraft.class_11630;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_155;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_11617.class)
public class LookingAtFluidDebugHudEntryMixin {
    @Final
	@Shadow
    private static final class_2960 field_61546 = class_2960.method_60656("looking_at_fluid");

	@Inject(method = "method_72751", at = @At(value = "HEAD"), cancellable = true)
	private void render(class_11630 lines, @Nullable class_1937 world, @Nullable class_2818 clientChunk, @Nullable class_2818 chunk, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        ci.cancel();

		// Uses the world parameter when class_155.field_29726 is true and the client's field_1687
		// otherwise.
		final class_1937 blockWorld = class_155.field_29726 ? world : class_310.method_1551().field_1687;
		final class_1297 entity = class_310.method_1551().method_1560();
		// This return comes after the cancel, so with no entity or no world nothing at all is
		// written under the key.
		if (entity == null || blockWorld == null) {
			return;
		}
		final class_239 hitResult = entity.method_5745(20.0, 0.0f, true);
		final ArrayList<String> list = new ArrayList<>();
		// Only a hit of type field_1332 is cast to class_3965; any other type leaves the list
		// empty.
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			final class_2338 blockPos = ((class_3965)hitResult).method_17777();
			// For a hit at 10, 64, -3 this gives the field_1073 prefix followed by the coordinates
			// as "10, 64, -3".
			list.add(class_124.field_1073 + "Targeted Fluid: " + blockPos.method_10263() + ", " + blockPos.method_10264() + ", " + blockPos.method_10260());
			list.add("XXXXX");
		}
		lines.method_72744(field_61546, list);
	}
}
