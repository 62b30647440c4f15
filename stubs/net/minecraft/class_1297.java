// Stand-in for the game's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();

	public UUID method_5667() { return uuid; }
	public boolean method_31481() { return false; }
	/**
	 * Always false in this stub, whereas the game reads the entity's glowing state.
	 */
	public boolean isCurrentlyGlowing() { return false; }
	public int getTeamColor() { return 0xFFFFFF; }
}
