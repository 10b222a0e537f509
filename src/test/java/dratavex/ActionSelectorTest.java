/*
 * Tests ActionSelector's loading of the emotion-to-action sheet and the range of face levels it
 * returns.
 */
package dratavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ActionSelectorTest {
	@Test
	void faceLevelIsDrawnFromOneToTheSheetsMaximum() {
		ActionSelector selector = new ActionSelector();
		assertTrue(selector.onInit("./model/emotion_to_action.xlsx", "Sheet1"));
		Set<Integer> levels = new HashSet<Integer>();
		// A hundred calls on each path should reach every level; requiring exactly {1, 2, 3} also
		// rejects 0 or 4.
		for(int i = 0; i < 100; i++) {
			levels.add(selector.getFace("happy").level);
			levels.add(selector.getAction("happy").face_level);
		}
		assertEquals(Set.of(1, 2, 3), levels);
	}

	@Test
	void onInitFailsOnAMissingFileOrSheet() {
		assertFalse(new ActionSelector().onInit("./model/missing.xlsx", "Sheet1"));
		// The file exists here, so a missing sheet alone must fail onInit.
		assertFalse(new ActionSelector().onInit("./model/emotion_to_action.xlsx", "Sheet2"));
	}
}
