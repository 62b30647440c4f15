/*
 * Records hits. Before class_636's attack method runs, a class_1657 target has its method_5667 key
 * stamped with the current time in GlowState.ATTACKED_PLAYERS, and GlowMixin reads that map.
 */
package com.zennora.whoslow.mixin;

import com.zennora.whoslow.GlowState;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class GameModeMixin {
	@Inject(method = "attack", at = @At("HEAD"))
	private void whoslow_onAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
		// A repeated hit overwrites the old timestamp. Targets that are not class_1657 are
		// ignored.
		if (target instanceof class_1657 targetPlayer)	GlowState.ATTACKED_PLAYERS.put(targetPlayer.method_5667(), System.currentTimeMillis());
    }
}
