package dormeno;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

// Runs in a JVM of its own (surefire reuseForks false), as BehaviorManager keeps its first instance.
class BehaviorManagerInitTest {
	@Test
	void aMissingModelFileFailsInitAndTheTextCallsGiveNull() {
		BehaviorManager manager = BehaviorManager.getInstance("./model/missing.xlsx", "./model/pad_to_emotion.json", "./model/emotion_to_action.xlsx");
		assertFalse(manager.iSInitSuccess());
		assertNull(manager.textToAction("기쁘다"));
		assertNull(manager.textToLED("기쁘다"));
		assertNull(manager.textToFace("기쁘다"));
		assertNull(manager.textToGesture("기쁘다"));
	}
}
