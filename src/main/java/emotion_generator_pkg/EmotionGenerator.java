package emotion_generator_pkg;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Loads the word dictionary sheet once into a map keyed by word, then gives a text the average
 * PAD of the dictionary words it contains.
 */
public class EmotionGenerator {
	private HashMap<String, PAD> dict;
	
	public class PAD {
		public double pleasure;
		public double arousal;
		public double dominance;
	}
	
	public boolean onInit(String fileName) {
		dict = new HashMap<String, PAD>();
		// Row 0 holds headers; data rows start at 1, with columns word, pleasure, arousal, dominance.
		final int ROW_INDEX = 1;
		try(FileInputStream in = new FileInputStream(fileName); XSSFWorkbook file = new XSSFWorkbook(in)) {
			Sheet sheet = file.getSheet("Sheet1");
			int numOfRow = sheet.getPhysicalNumberOfRows();
			for(int i = ROW_INDEX; i < numOfRow; i++) {
				PAD pad = new PAD();
				Row row = sheet.getRow(i);
				String word = row.getCell(0).toString().trim();
				
				pad.pleasure = row.getCell(1).getNumericCellValue();
				pad.arousal = row.getCell(2).getNumericCellValue();
				pad.dominance = row.getCell(3).getNumericCellValue();
				
				dict.put(word, pad);
			}
			return true;
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Substring match, as GestureGenerator matches file names; all zero when no word occurs.
	 */
	public PAD getEmotion(String text) {
		PAD sum = new PAD();
		int count = 0;
		for(Map.Entry<String, PAD> entry : dict.entrySet()) {
			if(text.contains(entry.getKey())) {
				sum.pleasure += entry.getValue().pleasure;
				sum.arousal += entry.getValue().arousal;
				sum.dominance += entry.getValue().dominance;
				count++;
			}
		}
		if(count > 0) {
			sum.pleasure /= count;
			sum.arousal /= count;
			sum.dominance /= count;
		}
		return sum;
	}
}
