/*
 * Checks that BehaviorManager turns Korean sample texts into the expected action, LED colour, face
 * and gesture, using the model files under ./model.
 */
package dormeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import dratavex.ActionSelector;

class BehaviorManagerTest {
	private final BehaviorManager manager = BehaviorManager.getInstance("./model/dictionary.xlsx", "./model/pad_to_emotion.json", "./model/emotion_to_action.xlsx");

	@Test
	void textToActionGivesTheActionOfTheTextsEmotion() {
		// Only this test checks initialisation; the others assume the same model files loaded.
		assertTrue(manager.iSInitSuccess());
		ActionSelector.ACTION action = manager.textToAction("오늘은 정말 행복해");
		assertEquals("smile", action.face_name);
		// The level is checked as a range, not a value, since it may differ between calls.
		assertTrue(action.face_level >= 1 && action.face_level <= 3);
		assertEquals(255, action.led_r);
		assertEquals(200, action.led_g);
		assertEquals(0, action.led_b);
		assertEquals("nod", action.gesture_name);
	}

	@Test
	void textToLEDGivesTheColourOfTheTextsEmotion() {
		ActionSelector.LED led = manager.textToLED("너무 화나서 참을 수 없어");
		assertEquals(255, led.r);
		assertEquals(0, led.g);
		assertEquals(0, led.b);
	}

	@Test
	void textToFaceGivesTheFaceOfTheTextsEmotion() {
		ActionSelector.FACE face = manager.textToFace("밤길이 무서워");
		assertEquals("scared", face.name);
		assertTrue(face.level >= 1 && face.level <= 2);
	}

	@Test
	void textToGestureReachesEveryEmotionsRow() {
		// One text per gesture row, including a plain statement that should fall to idle.
		Map<String, String> gestures = Map.of("기쁘다", "nod", "슬프다", "droop", "짜증 나", "shake", "두려워", "shrink", "책을 읽었다", "idle");
		// Passing the text as the failure message names the entry that failed.
		gestures.forEach((text, gesture) -> assertEquals(gesture, manager.textToGesture(text), text));
	}
}
