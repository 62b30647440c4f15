// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	public float health = 20;

	public boolean method_5805() { return health > 0; }
	public float method_6032() { return health; }
	public float method_6063() { return 20; }
	/**
	 * Always true here, while the game checks line of sight.
	 */
	public boolean method_6057(class_1297 entity) { return true; }
}
