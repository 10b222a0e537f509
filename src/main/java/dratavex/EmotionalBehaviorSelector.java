package dratavex;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads each emotion's PAD point from the JSON file once, then names the emotion nearest to a
 * given PAD.
 */
public class EmotionalBehaviorSelector {
	private HashMap<String, double[]> points;
	
	public boolean onInit(String fileName) {
		points = new HashMap<String, double[]>();
		try {
			JSONObject json = new JSONObject(Files.readString(Paths.get(fileName)));
			for(String name : json.keySet()) {
				JSONObject pad = json.getJSONObject(name);
				points.put(name, new double[] {pad.getDouble("pleasure"), pad.getDouble("arousal"), pad.getDouble("dominance")});
			}
			return true;
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * The emotion whose point lies nearest (Euclidean distance) to the given one.
	 */
	public String getName(double pleasure, double arousal, double dominance) {
		String nearest = null;
		double best = Double.MAX_VALUE;
		for(Map.Entry<String, double[]> entry : points.entrySet()) {
			double[] p = entry.getValue();
			double distance = Math.sqrt(Math.pow(p[0] - pleasure, 2) + Math.pow(p[1] - arousal, 2) + Math.pow(p[2] - dominance, 2));
			if(distance < best) {
				best = distance;
				nearest = entry.getKey();
			}
		}
		return nearest;
	}
}
