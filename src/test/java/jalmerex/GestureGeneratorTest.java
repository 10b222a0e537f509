/*
 * Tests that GestureGenerator loads gesture sheets from a folder and returns the frames of one
 * matching file per call, or none when a row is unreadable.
 */
package jalmerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GestureGeneratorTest {
	@Test
	void getGestureGivesTheFramesOfEachFileWhoseNameContainsTheName() {
		GestureGenerator generator = new GestureGenerator();
		assertTrue(generator.onInit("./GestureDB"));
		// droop_1.xlsx has 3 frames starting at tilt 0, droop_2.xlsx 2 frames starting at pan -15
		Set<String> seen = new HashSet<String>();
		// Sixty calls let both droop files appear; each key records the frame count and the first
		// frame's pan, tilt and duration.
		for(int i = 0; i < 60; i++) {
			ArrayList<GestureGenerator.FRAME> frames = generator.getGesture("droop");
			seen.add(frames.size() + ":" + frames.get(0).pan + ":" + frames.get(0).tilt + ":" + frames.get(0).duration);
		}
		// An exact set also fails if a third file matched droop.
		assertEquals(Set.of("3:0.0:0.0:500", "2:-15.0:-25.0:800"), seen);
	}
	
	@Test
	void getGestureGivesNoFramesWhenARowOfTheFileCannotBeRead(@TempDir Path dir) throws Exception {
		try(XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(dir.resolve("wave.xlsx"))) {
			Sheet sheet = book.createSheet("Sheet1");
			sheet.createRow(0).createCell(0).setCellValue("pan");
			// Row 1 puts text under the pan header, so the row cannot be read as a frame.
			sheet.createRow(1).createCell(0).setCellValue("left");
			book.write(out);
		}
		GestureGenerator generator = new GestureGenerator();
		// onInit still succeeds; the bad row shows only in getGesture, which gives an empty list
		// instead of throwing.
		assertTrue(generator.onInit(dir.toString()));
		assertEquals(new ArrayList<GestureGenerator.FRAME>(), generator.getGesture("wave"));
	}
}
