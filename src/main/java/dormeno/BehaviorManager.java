/*
 * Turns free text into robot behaviour by chaining three stages. An EmotionGenerator scores the
 * text as pleasure, arousal and dominance values, and an EmotionalBehaviorSelector maps those
 * three values to a behaviour name. An ActionSelector then looks that name up to give the full
 * action or just its LED colour, face or gesture. One lazily created instance holds all three
 * stages, so the file paths are used only on the first getInstance call. Each text method returns
 * null when any stage failed to load.
 */
package dormeno;

import dratavex.ActionSelector;
import dratavex.EmotionalBehaviorSelector;

import emotion_generator_pkg.EmotionGenerator;

public class BehaviorManager {
	private static BehaviorManager instance;
	private boolean initResult;
	
	private EmotionGenerator emotion;
	private EmotionalBehaviorSelector behaviorSelector;
	private ActionSelector action;
	
	private BehaviorManager(String dictionary, String pad2em, String em2action) {
		emotion = new EmotionGenerator();
		behaviorSelector = new EmotionalBehaviorSelector();
		action = new ActionSelector();
		
		initResult = true;
		// The non-short-circuit | makes all three onInit calls run even after one fails, so every
		// stage attempts loading; the result is false if any of them failed.
		if(emotion.onInit(dictionary) == false | 
				behaviorSelector.onInit(pad2em) == false | 
				action.onInit(em2action, "Sheet1") == false) {
			initResult = false;
		}
	}
	
	public static BehaviorManager getInstance(String dictionary, String pad2em, String em2action) {
		if(instance == null) {
			instance = new BehaviorManager(dictionary, pad2em, em2action);
		}
		
		return instance;
	}
	
	
	public boolean iSInitSuccess() {
		return initResult;
	}
	
	public ActionSelector.ACTION textToAction(String text) {
		if(initResult == true) {
			EmotionGenerator.PAD pad = emotion.getEmotion(text);
			String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
			return action.getAction(behavior);
		}
		return null;
	}
	
	public ActionSelector.LED textToLED(String text) {
		if(initResult == true) {
			EmotionGenerator.PAD pad = emotion.getEmotion(text);
			String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
			return action.getLED(behavior);
		}
		return null;
	}
	
	public ActionSelector.FACE textToFace(String text) {
		if(initResult == true) {
			EmotionGenerator.PAD pad = emotion.getEmotion(text);
			String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
			return action.getFace(behavior);
		}
		return null;
	}
	
	public String textToGesture(String text) {
		if(initResult == true) {
			EmotionGenerator.PAD pad = emotion.getEmotion(text);
			String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
			return action.getGesture(behavior);
		}
		return null;
	}
}
