/*
 * JUnit tests for class main covering three behaviours: splitting bounds into a grid of tiles,
 * disposing a window on a mouse press, and the program's console output and exit when run in its
 * own JVM.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JWindow;

import org.junit.Test;

public class mainTest {
	@Test
	public void gridTilesScreenExactly() {
		Rectangle bounds = new Rectangle(1280, 200, 1366, 768);
		List<Rectangle> grid = main.gridOfRectangles(bounds, 12, 8);
		assertEquals(96, grid.size());
		// The first and last tiles together span the whole bounds, which places them at opposite
		// corners.
		assertEquals(bounds, grid.get(0).union(grid.get(95)));
		long area = 0;
		for (int i = 0; i < grid.size(); ++i) {
			assertTrue(bounds.contains(grid.get(i)));
			for (int j = 0; j < i; ++j)
				assertFalse(grid.get(i).intersects(grid.get(j)));
			area += grid.get(i).width * grid.get(i).height;
		}
		// Containment, no pairwise overlap and equal total area together prove gap-free tiling,
		// even though 1366 / 12 is not whole, so tile widths cannot all match.
		assertEquals(bounds.width * bounds.height, area);
	}

	@Test
	public void pressDisposesOnlyThatWindow() {
		JWindow pressed = new JWindow(), other = new JWindow();
		for (JWindow window : new JWindow[] { pressed, other }) {
			window.setBounds(0, 0, 10, 10);
			main.disposeWindowOnClick(window);
			window.setVisible(true);
		}
		// A release alone must not dispose either window.
		pressed.dispatchEvent(new MouseEvent(pressed, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertTrue(pressed.isDisplayable() && other.isDisplayable());
		pressed.dispatchEvent(new MouseEvent(pressed, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		assertFalse(pressed.isDisplayable());
		assertTrue(other.isDisplayable());
		other.dispose();
	}

	@Test
	public void startPrintsAndExitsAfterTenSeconds() throws Exception {
		long start = System.nanoTime();
		// Runs the built classes from target/classes, so they must be compiled first.
		Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", "target/classes", "main")
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		try {
			assertTrue(process.waitFor(30, TimeUnit.SECONDS));
			assertTrue(System.nanoTime() - start >= 10_000_000_000L);
			assertEquals(0, process.exitValue());
			assertArrayEquals(new String[] { "Detected 1 screen(s)", "Will exit in 10" }, new String(process.getInputStream().readAllBytes()).lines().toArray());
		} finally {
			process.destroy();
		}
	}
}
