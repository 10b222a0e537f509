/*
 * Picks and loads a motion profile for a gesture name from a folder of spreadsheet files. onInit
 * records the folder and caches its file names once. getGesture keeps the names containing the
 * gesture name, chooses one at random and reads its rows as frames of pan, tilt and duration.
 */
package jalmerex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GestureGenerator {
	private XSSFWorkbook file;
	private Sheet sheet;
	
	private String[] fileList;
	private String dbPath;
	
	public class FRAME {
		public float pan;
		public float tilt;
		public long duration;
	}
	
	public boolean onInit(String db) {
		try {
			dbPath = db;
			
			File f = new File(db);
			fileList = f.list();
			
			return true;
		} catch(Exception e) { return false; }
	}
	
	public ArrayList<FRAME> getGesture(String name) {
		ArrayList<FRAME> gesture = new ArrayList<FRAME>();
		ArrayList<String> selectedFiles = new ArrayList<String>();
				
		// Matching is by substring, so every cached file whose name contains the gesture name is a
		// candidate, not only exact matches.
		for(String fName : fileList) {
			if(fName.contains(name)) {
				selectedFiles.add(fName);
			}
		}
		// Random index into the candidates; the full path is rebuilt from the folder given to
		// onInit.
		int select = new Random().nextInt(selectedFiles.size());
		if(open(dbPath+"/"+selectedFiles.get(select), "Sheet1") == true) {
			gesture = getProfile();
			close();
		}
		
		// Empty when the chosen file cannot be opened or one of its rows cannot be read.
		return gesture;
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
	
	private ArrayList<FRAME> getProfile() {
		ArrayList<FRAME> gesture = new ArrayList<FRAME>();
		// Row 0 is a header. Each later row gives pan, tilt and duration in columns 0 to 2, and
		// the long cast drops any fractional part of the duration.
		final int ROW_INDEX = 1;	
		try {
			Row row;		
			int numOfRow = sheet.getPhysicalNumberOfRows();		
			for(int i = ROW_INDEX; i < numOfRow; i++) {			
				FRAME frame = new FRAME();			
				row = sheet.getRow(i);			
			
				frame.pan = (float)row.getCell(0).getNumericCellValue();	
				frame.tilt = (float)row.getCell(1).getNumericCellValue();
				frame.duration = (long)row.getCell(2).getNumericCellValue();
				
				gesture.add(frame);
			}
			return gesture;
		} catch (Exception e) {
			return new ArrayList<FRAME>();
		}
	}
}
