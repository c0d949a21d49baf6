/*
 * When the challenge setting is on, replaces the target's method_72751 so that, under the key
 * field_61545, it writes either nothing or a heading plus one fixed line, depending only on
 * whether the client's field_1692 entity is present; no detail about that entity is shown. With
 * the setting off, the hook returns at once and the target's own body runs.
 */
package me.calretor.indifferent.client.mixin;

import java.util.ArrayList;
import java.util.List;

import me.calretor.indifferent.client.IndifferentConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11616;
import net.minecraft.class_11630;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_11616.class)
public class LookingAtEntityDebugHudEntryMixin {
    @Final
	@Shadow
    private static final class_2960 field_61545 = class_2960.method_60656("looking_at_entity");

	@Inject(method = "method_72751", at = @At(value = "HEAD"), cancellable = true)
	private void render(class_11630 lines, @Nullable class_1937 world, @Nullable class_2818 clientChunk, @Nullable class_2818 chunk, CallbackInfo ci) {
        if (!IndifferentConfig.CONFIG.isChallengeEnabled) return;
        // Cancelling at the head skips the target's whole body, so the list built here is the only
        // output.
        ci.cancel();

		class_310 minecraftClient = class_310.method_1551();
		class_1297 entity = minecraftClient.field_1692;
		List<String> list = new ArrayList<String>();
		if (entity != null) {
			list.add(class_124.field_1073 + "Targeted Entity");
			list.add("XXXXX");
		}
		lines.method_72744(field_61545, list);
	}
}
