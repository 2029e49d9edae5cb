/*
 * Covers every screen with a 12 by 8 grid of translucent blue, borderless, always-on-top windows,
 * each of which closes when pressed, then ends the program after ten seconds. For each screen,
 * main splits its bounds into cell rectangles with gridOfRectangles and registers a toolkit-wide
 * mouse listener per window through disposeWindowOnClick.
 */
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JWindow;

class main {
	public static void main(String[] args) throws Exception {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		final int WINDOWGRIDCOLS = 12, WINDOWGRIDROWS = 8;
		System.out.println("Detected " + screens.length + " screen(s)");
		for (int i = 0; i < screens.length; ++i) {

			Rectangle bounds = screens[i].getDefaultConfiguration().getBounds();

			for (Rectangle windowBounds : gridOfRectangles(bounds, WINDOWGRIDCOLS, WINDOWGRIDROWS)) {
				JWindow window = new JWindow();
				window.setBounds(windowBounds);
				window.setBackground(new Color(0,0,255,64));
				window.setAlwaysOnTop(true);
				disposeWindowOnClick(window);
				window.setVisible(true);

			}
		}
		System.out.println("Will exit in 10");
		// Keeps main alive for ten seconds; System.exit then ends the JVM even if windows remain
		// open.
		Thread.sleep(10000);
		System.exit(0);
	}

	static List<Rectangle> gridOfRectangles(Rectangle bounds, int cols, int rows) {
		List<Rectangle> ret = new ArrayList<>();
		for (int row = 0; row < rows; ++row) {
			// Both edges round a cumulative fraction, so neighbouring cells share edges with no
			// gaps; for example, height 1080 and 8 rows gives row 0 the span 0 to 135.
			int y1 = bounds.y + (int) Math.round(bounds.height * (double) row / rows);
			int y2 = bounds.y + (int) Math.round(bounds.height * (double) (row + 1) / rows);
			for (int col = 0; col < cols; ++col) {
				int x1 = bounds.x + (int) Math.round(bounds.width * (double) col / cols);
				int x2 = bounds.x + (int) Math.round(bounds.width * (double) (col + 1) / cols);
				ret.add(new Rectangle(x1, y1, x2 - x1, y2 - y1));
			}
		}
		return ret;
	}

	static void disposeWindowOnClick(Window window) {
		// The listener receives mouse events for every window in the application, so it must
		// filter by source.
		final AWTEventListener listener = new AWTEventListener() {
			@Override
			public void eventDispatched(AWTEvent event) {
				// If the window is already hidden, the next event of any kind unregisters the
				// listener.
				if (!window.isVisible()) {
					Toolkit.getDefaultToolkit().removeAWTEventListener(this);
					return;
				}
				if (!(event instanceof MouseEvent))
					return;
				if (event.getSource() == window && event.getID() == MouseEvent.MOUSE_PRESSED) {
					Toolkit.getDefaultToolkit().removeAWTEventListener(this);
					window.dispose();
				}
			}
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.MOUSE_EVENT_MASK);
	}
}
