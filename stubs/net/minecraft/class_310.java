// Stand-in for the game's client: you hit a mob, then a player at each further health given; then each outline is drawn.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;

	public static class_310 method_1551() { return INSTANCE; }

	public static void main(String[] args) {
		class_1657[] players = new class_1657[args.length];
		players[0] = INSTANCE.field_1724 = new class_746();
		for (int i = 0; i < args.length; i++) {
			if (i > 0) players[i] = new class_1657();
			players[i].health = Float.parseFloat(args[i]);
			new class_636().attack(players[0], i == 0 ? new class_1297() : players[i]);
		}
		for (int i = 0; i < args.length; i++) System.out.printf("%s: glowing %b, colour %06X%n", args[i], players[i].isCurrentlyGlowing(), players[i].getTeamColor());
	}
}
