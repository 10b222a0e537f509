/*
 * Runs the pipeline end to end. It builds the shared BehaviorManager from three model files and
 * turns one sample sentence into an action. It prints the action's gesture name, face and LED
 * colour, then loads a motion profile for that gesture from the gesture folder and prints each
 * frame.
 */
import dratavex.ActionSelector;

import dormeno.BehaviorManager;

import jalmerex.GestureGenerator;

import java.util.ArrayList;

public class Test {
	public static void main(String[] args) {
		String pad2em = "./model/pad_to_emotion.json";
		String em2action = "./model/emotion_to_action.xlsx";
		String dictionary = "./model/dictionary.xlsx";
		String gestureDB = "./GestureDB";
		
		BehaviorManager selector = BehaviorManager.getInstance(dictionary, pad2em, em2action);
		
		// Only proceeds when all three models loaded; otherwise textToAction would return null.
		if(selector.iSInitSuccess() == true) {
			ActionSelector.ACTION action = selector.textToAction("매섭고 추운 겨울이야.");
			System.out.println("GESTURE: "+action.gesture_name);
			System.out.println(String.format("Face Name: %s, Level: %d", action.face_name, action.face_level));
			System.out.println(String.format("R: %d, G: %d, B: %d", action.led_r, action.led_g, action.led_b));
			GestureGenerator g = new GestureGenerator();
			g.onInit(gestureDB);
			ArrayList<GestureGenerator.FRAME> profile = g.getGesture(action.gesture_name);
			System.out.println("-----Profile-----");
			for(GestureGenerator.FRAME f : profile) {
				System.out.println(String.format("Pan: %s, Tilt: %s, Duration: %d", f.pan, f.tilt, f.duration));
			} 
		}
	}
}
