/*
 * Checks that an incomplete PAD entry fails onInit.
 */
package dratavex;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotionalBehaviorSelectorTest {
	@Test
	void onInitFailsOnAnEmotionWithoutItsFullPoint(@TempDir Path dir) throws Exception {
		// Without arousal and dominance, getDouble throws inside onInit, whose catch turns it into
		// false.
		Path malformed = Files.writeString(dir.resolve("bad.json"), "{\"happy\": {\"pleasure\": 0.8}}");
		assertFalse(new EmotionalBehaviorSelector().onInit(malformed.toString()));
	}
}
