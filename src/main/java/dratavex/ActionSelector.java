/*
 * Loads a spreadsheet table that maps each behaviour name to a face name, a maximum face level, an
 * RGB LED colour and a gesture name, then answers lookups from that in-memory map. onInit must be
 * called first: it opens the workbook, fills the map from the named sheet and closes the file.
 * Each lookup that includes a face picks a random level between 1 and the stored maximum, so
 * repeated calls for the same behaviour can differ.
 */
package dratavex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ActionSelector {	
	private XSSFWorkbook file;
	private Sheet sheet;
	/**
	 * Behaviour name to its row; the stored face_level is the maximum, not a chosen level.
	 */
	private HashMap<String, ACTION> dict;
	
	public class ACTION {
		public String face_name;
		public int face_level;
		public int led_r;
		public int led_g;
		public int led_b;
		public String gesture_name;
	}
	
	public class LED {
		public int r;
		public int g;
		public int b;
	}
	
	public class FACE {
		public String name;
		public int level;
	}
	
	public boolean onInit(String fileName, String sheetName) {
		dict = new HashMap<String, ACTION>();
		
		if(open(fileName, sheetName) == false) return false;
		// Uses | rather than || so close still runs when makeDict failed, releasing the workbook
		// either way.
		if(makeDict() == false | close() == false) return false;
		
		return true;
	}

	
	public ACTION getAction(String behavior) {
		ACTION stored = dict.get(behavior);
		// copy so the stored maximum face level is not overwritten
		ACTION action = new ACTION();
		action.face_name = stored.face_name;
		action.led_r = stored.led_r;
		action.led_g = stored.led_g;
		action.led_b = stored.led_b;
		action.gesture_name = stored.gesture_name;
		action.face_level = getFaceLevel(stored);
		
		return action;
	}
	
	public LED getLED(String behavior) {
		ACTION action = dict.get(behavior);
		LED led = new LED();
		led.r = action.led_r;
		led.g = action.led_g;
		led.b = action.led_b;
		
		return led;
	}
	
	public String getGesture(String behavior) {
		ACTION action = dict.get(behavior);
		
		return action.gesture_name;
	}
	
	public FACE getFace(String behavior) {
		ACTION action = dict.get(behavior);
		
		FACE face = new FACE();
		face.name = action.face_name;
		face.level = getFaceLevel(action);
		return face;
	}
	
	/**
	 * Random.nextInt(n) yields 0 to n-1, so adding 1 gives 1 to face_level; for a stored maximum
	 * of 3 the level is 1, 2 or 3. A maximum below 1 makes nextInt throw.
	 */
	private int getFaceLevel(ACTION action) {
		Random r = new Random();
		
		return r.nextInt(action.face_level)+1;
	}
	
	private boolean open(String fileName, String sheetName) {
		try {
			File f = new File(fileName);
			if(f.exists() == false) 
				return false;
			
			file = new XSSFWorkbook(new FileInputStream(f));
			sheet = file.getSheet(sheetName);
			
			return true;
		} catch(Exception e) {
			return false;
		}
	}

	private boolean close() {
		try {
			file.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
	
	private boolean makeDict() {	
		// Row 0 is a header. Data rows hold behaviour name, face name, face level, red, green,
		// blue and gesture name in columns 0 to 6, and a repeated behaviour name replaces the
		// earlier row.
		final int ROW_INDEX = 1;	
		try {
			Row row;		
			int numOfRow = sheet.getPhysicalNumberOfRows();		
			for(int i = ROW_INDEX; i < numOfRow; i++) {			
				ACTION action = new ACTION();			
				row = sheet.getRow(i);			
				String emotion = row.getCell(0).toString().trim();	
				
				action.face_name = row.getCell(1).toString().trim();	
				action.face_level = (int)row.getCell(2).getNumericCellValue();
				action.led_r = (int)row.getCell(3).getNumericCellValue();	
				action.led_g = (int)row.getCell(4).getNumericCellValue();
				action.led_b = (int)row.getCell(5).getNumericCellValue();
				action.gesture_name = row.getCell(6).toString().trim();									
				
				dict.put(emotion, action);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
