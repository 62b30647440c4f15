/*
 * Holds the mod's settings, an on/off switch and three 0xRRGGBB colours, in one shared static
 * instance. Callers read it through get, and load may replace it from a JSON file.
 */
package com.zennora.whoslow;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

// Read from config/whoslow.json in the game folder; a missing file or key keeps the default.
public class GlowConfig {
	private static final Path FILE = Path.of("config", "whoslow.json");
	/**
	 * Starts as a defaults instance, so get works even if load never runs. load swaps in a whole
	 * new object, so a reference taken from get earlier keeps the old values.
	 */
	private static GlowConfig config = new GlowConfig();

	private boolean enabled = true;
	/**
	 * In the JSON these are plain numbers: for example, 255 gives colour 0000FF.
	 */
	private int lowerHealthColor = 0x55FF55;
	private int equalHealthColor = 0xFFFF55;
	private int higherHealthColor = 0xFF5555;

	public static void load() {
		// A missing file leaves the defaults in place instead of failing.
		if (!Files.exists(FILE)) return;
		try (Reader reader = Files.newBufferedReader(FILE)) {
			// Gson builds the object with the implicit no-arg constructor, so keys absent from the
			// file keep the initialisers' values.
			config = new Gson().fromJson(reader, GlowConfig.class);
		} catch (IOException e) {
			// I/O errors are rethrown unchecked. Malformed JSON instead surfaces as Gson's own
			// runtime exception.
			throw new UncheckedIOException(e);
		}
	}

	public static GlowConfig get() { return config; }
	public boolean isEnabled() { return enabled; }
	public int getLowerHealthColor() { return lowerHealthColor; }
	public int getEqualHealthColor() { return equalHealthColor; }
	public int getHigherHealthColor() { return higherHealthColor; }
}
