/*
 * Launches FW headless with a device that records vibration calls, then polls pixels of M.I until
 * a red line and a white bottom line appear. It taps key 0 once a green bar shows, checks the
 * vibrations, then probes keys 1 and 0.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDevice;

public class FWTest {
	/**
	 * Holds vibrate durations in call order; R holds the thread of the latest call.
	 */
	static Vector<Integer> V = new Vector<Integer>();
	static Thread R;

	/** The phone's device, recording what it is asked to vibrate and from which thread. */
	public static class Dev extends J2SEDevice {
		public boolean vibrate(int ms) {V.add(ms); R = Thread.currentThread(); return true;}
	}

	/**
	 * Scans the full 132-pixel width over rows y0 to y1-1, masking off alpha; has(0xFF0000, 41,
	 * 55) checks 14 rows.
	 */
	static boolean has(int rgb, int y0, int y1) {
		int[] p = new int[132 * (y1 - y0)];
		M.I.getRGB(p, 0, 132, 0, y0, 132, y1 - y0);
		for (int i = 0; i < p.length; i++) if ((p[i] & 0xFFFFFF) == rgb) return true;
		return false;
	}

	/** A short press: the key is released before the program looks at it. */
	static void tap(int k) {
		DisplayAccess d = MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();
		d.keyPressed(k);
		d.keyReleased(k);
	}

	@Test
	public void scanVibrateAndKeyZero() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--device", Dev.class.getName(), "FW"});
		boolean g = false, r = false;
		// Polls at most 300 times, 100 ms apart, about 30 s; g and r latch once seen.
		for (int i = 0; i < 300 && !(M.I != null && has(0xFF0000, 41, 55) && has(0xFFFFFF, 165, 176)); i++) {
			Thread.sleep(100);
			g |= M.I != null && has(0x00FF00, 150, 157);
			r |= M.I != null && has(0xFF0000, 150, 157);
			// Taps only while green has shown and red has not.
			if (g && !r) tap(Canvas.KEY_NUM0);
		}
		assertTrue("green bar", g);
		assertTrue("red bar", r);
		assertTrue("red line", has(0xFF0000, 41, 55));
		assertTrue("white bottom line", has(0xFFFFFF, 165, 176));
		// Expects exactly one positive-length call followed by one zero call.
		assertEquals(2, V.size());
		assertTrue(V.get(0) > 0);
		assertEquals(0, (int) V.get(1));

		// R must survive key 1, with FW still current, but end after key 0.
		tap(Canvas.KEY_NUM1);
		R.join(1000);
		assertTrue(R.isAlive());
		assertSame(FW.fw, MIDletBridge.getCurrentMIDlet());
		tap(Canvas.KEY_NUM0);
		R.join(5000);
		assertFalse(R.isAlive());
		assertNotSame(FW.fw, MIDletBridge.getCurrentMIDlet());
	}
}
