/*
 * Starts a ten-second vibration, or stops it with zero, through the display of FW.fw.
 */
import javax.microedition.lcdui.Display;

public class Lib_vl{
	public static void start_vibrator() {Display.getDisplay(FW.fw).vibrate(10000);}

	public static void stop_vibrator() {Display.getDisplay(FW.fw).vibrate(0);}
}
