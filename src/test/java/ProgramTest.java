/*
 * Runs Test.main with no arguments, capturing standard output, and checks the printed gesture,
 * face, LED and frame lines.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class ProgramTest {
	@org.junit.jupiter.api.Test
	void mainPrintsTheActionAndFramesOfTheSentence() {
		// Restored in finally even if main throws, so later output does not go into the buffer.
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		assertTrue(printed.contains("GESTURE: droop"), printed);
		// (?s) lets .* cross lines; \R right after one digit allows only level 1 or 2.
		assertTrue(printed.matches("(?s).*Face Name: cry, Level: [12]\\R.*"), printed);
		assertTrue(printed.contains("R: 0, G: 0, B: 255"), printed);
		assertTrue(printed.contains("Pan: 0.0, Tilt: -30.0, Duration: 1000") || printed.contains("Pan: 15.0, Tilt: -25.0, Duration: 800"), printed);
	}
}
