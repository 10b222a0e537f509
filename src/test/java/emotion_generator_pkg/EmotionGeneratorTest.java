/*
 * Checks that getEmotion averages the PAD of every dictionary word found in a text.
 */
package emotion_generator_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EmotionGeneratorTest {
	@Test
	void getEmotionAveragesTheWordsFound() {
		EmotionGenerator emotion = new EmotionGenerator();
		assertTrue(emotion.onInit("./model/dictionary.xlsx"));
		EmotionGenerator.PAD cold = emotion.getEmotion("추운");
		EmotionGenerator.PAD winter = emotion.getEmotion("겨울");
		// Holds when each word alone matches one key: the sum of two entries divided by a count of
		// 2.
		EmotionGenerator.PAD both = emotion.getEmotion("추운 겨울");
		assertEquals((cold.pleasure + winter.pleasure) / 2, both.pleasure, 1e-9);
		assertEquals((cold.arousal + winter.arousal) / 2, both.arousal, 1e-9);
		assertEquals((cold.dominance + winter.dominance) / 2, both.dominance, 1e-9);
	}
}
