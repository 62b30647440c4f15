/*
 * Runs the mod end to end under the stub launcher. It writes a config that only changes the
 * lower-health colour, captures standard output while the stub client hits a mob and then players
 * at the given healths, and checks each printed glow line and the attacked-player count.
 */
package com.zennora.whoslow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.launch.Knot;
import org.junit.jupiter.api.Test;

class WhosLowTest {
	@Test
	void hitPlayersGlowInTheColourOfTheirHealth() throws Exception {
		// The relative path matches GlowConfig's, so it resolves against the test's working
		// directory.
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config", "whoslow.json"), "{\"lowerHealthColor\": 255}");
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// The first value, 15, is the local player's health. That player only hits a mob, so it
		// prints no glow.
		Knot.main(new String[] {"15", "10", "15", "18", "0"});
		System.setOut(console);
		// 10 is below 15, so it gets the configured 255 (0000FF). The player at 15 gets the
		// default equal colour and 18 the default higher colour.
		assertEquals("15: glowing false, colour FFFFFF\n10: glowing true, colour 0000FF\n15: glowing true, colour FFFF55\n"
				+ "18: glowing true, colour FF5555\n0: glowing false, colour FFFFFF\n", out.toString());
		// Counts the players at 10, 15 and 18; neither the mob nor the player at 0 is counted.
		assertEquals(3, GlowState.ATTACKED_PLAYERS.size());
	}
}
