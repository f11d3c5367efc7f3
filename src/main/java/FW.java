/*
 * Stores this MIDlet in fw and sets M.T, M.I (a 132×176 image) and M.G (its graphics). Then it
 * shows M.T and runs it on a new thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet{
	public static FW fw;

	public void startApp() {
		// Lib_vl looks up the display through fw, so fw has to be set here first.
		fw = this;
		M.T = new M();
		M.I = Image.createImage(132, 176);
		M.G = M.I.getGraphics();
		Display.getDisplay(this).setCurrent(M.T);
		new Thread(M.T).start();
	}

	public void pauseApp() {}

	public void destroyApp(boolean unconditional) {notifyDestroyed();}
}
