// Stand-in for the game's client interaction manager: the hit itself is the server's.
package net.minecraft;

public class class_636 {
	public void attack(class_1657 player, class_1297 target) {
	}
}
