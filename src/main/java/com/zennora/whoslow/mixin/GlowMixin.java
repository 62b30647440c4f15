/*
 * Makes class_1657 entities that were hit glow, and picks their glow colour. Both injections run
 * at the head of class_1297 methods. Each returns early, leaving vanilla behaviour unchanged, when
 * the config is disabled, when the entity is not a class_1657, or when it is the local player.
 * Both prune ATTACKED_PLAYERS before reading it. The colour depends on how the target's
 * method_6032 value compares with the local player's.
 */
package com.zennora.whoslow.mixin;

import com.zennora.whoslow.GlowConfig;
import com.zennora.whoslow.GlowState;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class GlowMixin {
	@Inject(method = "isCurrentlyGlowing", at = @At("HEAD"), cancellable = true)
	private void whoslow_forceGlow(CallbackInfoReturnable<Boolean> cir) {

		// --- Force glowing for attacked players the local player can see ---
		if (!GlowConfig.get().isEnabled()) return;

		if (!((Object) this instanceof class_1657 targetPlayer)) return;
		class_746 localPlayer = class_310.method_1551().field_1724;
		// A null local player, or the local player's own entity, keeps the vanilla result.
		if (localPlayer == null || targetPlayer == localPlayer) return;

		if (!targetPlayer.method_5805() || targetPlayer.method_6032() <= 0 || targetPlayer.method_31481()) GlowState.ATTACKED_PLAYERS.remove(targetPlayer.method_5667()); // Remove any dead or removed players
		else if (targetPlayer.method_6032() >= targetPlayer.method_6063()) { // Drop the hit once fully healed and more than 1.5 s have passed
			Long hitTime = GlowState.ATTACKED_PLAYERS.get(targetPlayer.method_5667());
			// Example: a hit at t=10000 ms stays until t passes 11500. Below method_6063 the entry
			// is never dropped by time.
			if (hitTime != null && System.currentTimeMillis() - hitTime > 1500L) GlowState.ATTACKED_PLAYERS.remove(targetPlayer.method_5667());
		}

		// With no entry for the target, the vanilla glow decision stands.
		if (!GlowState.ATTACKED_PLAYERS.containsKey(targetPlayer.method_5667())) return;
		// Glow is forced only when method_6057 passes from the local player.
		if (!localPlayer.method_6057(targetPlayer)) return;

		// Setting a return value cancels the original method, so it returns true.
		cir.setReturnValue(true);
	}

	@Inject(method = "getTeamColor", at = @At("HEAD"), cancellable = true)
	private void whoslow_glowColor(CallbackInfoReturnable<Integer> cir) {

		// --- Force glow color depending on health state ---
		if (!GlowConfig.get().isEnabled()) return;

		if (!((Object) this instanceof class_1657 player)) return;
		class_746 localPlayer = class_310.method_1551().field_1724;
		if (localPlayer == null || player == localPlayer) return;

		// Same pruning as in whoslow_forceGlow, so whichever injection runs first drops stale
		// entries.
		if (!player.method_5805() || player.method_6032() <= 0 || player.method_31481()) GlowState.ATTACKED_PLAYERS.remove(player.method_5667());
		else if (player.method_6032() >= player.method_6063()) {
			Long hitTime = GlowState.ATTACKED_PLAYERS.get(player.method_5667());
			if (hitTime != null && System.currentTimeMillis() - hitTime > 1500L) GlowState.ATTACKED_PLAYERS.remove(player.method_5667());
		}

		if (!GlowState.ATTACKED_PLAYERS.containsKey(player.method_5667())) return;

		// Example: a target at 8.0 against a local 14.0 gets the lower colour. The equal colour
		// needs exact float equality.
		if (player.method_6032() < localPlayer.method_6032()) 
			cir.setReturnValue(GlowConfig.get().getLowerHealthColor());

		else if (player.method_6032() == localPlayer.method_6032()) 
			cir.setReturnValue(GlowConfig.get().getEqualHealthColor());
			
		else  
			cir.setReturnValue(GlowConfig.get().getHigherHealthColor());
	}
}
