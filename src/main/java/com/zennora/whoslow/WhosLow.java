/*
 * Runs GlowConfig.load() once, when Fabric starts the mod's client side.
 */
package com.zennora.whoslow;

import net.fabricmc.api.ClientModInitializer;

public class WhosLow implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		GlowConfig.load();
	}
}
