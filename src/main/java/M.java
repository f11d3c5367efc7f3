import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable{
	public static Random RNG;
	public static Image I;
	public static M T;
	public static Graphics G; // области рисования
	public static int KC;
	public static int KP;
	
	public static int[] IC;
	
	public static int x,y,z;
	

	public M() {}

	//Вывод
	public void paint(Graphics g) {g.drawImage(I,0,0,Graphics.TOP|Graphics.LEFT);}
	/**
	 * Any exception from R, such as a missing image resource or an interrupted sleep, is dropped,
	 * so the thread just ends.
	 */
	public void run() {try {R();} catch (Exception ex) {}}
	
	/**
	 * KC keeps the last pressed code until R clears it, while KP holds it only while the key is
	 * down.
	 */
	public void keyPressed(int code)
    {
      KC = code;
      KP = code;
    }
    
	public void keyReleased(int code) {KP = 0;}
	
	public static void R() throws Exception{		
		RNG = new Random();
	    IC = new int[25];
	    
	    KC = 0;
	    KP = 0;
	    
	    x = 0;
		y = 0;
		z = 0;
		
		x = 0;
		G.setColor(0,0,0);
		G.fillRect(0, 0, 132, 176);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		G.setColor(255,255,255);
		grT("Касперский 1.0.0:",5);
		grT("Идет поиск вирусов...",17);
		G.drawImage(Image.createImage("/1.PNG"),40,50,Graphics.TOP|Graphics.LEFT);
		// Each pass draws one 5-pixel block 7 pixels further right, so x goes 7, 14, …, 119 and
		// gives 17 blocks. Only a step that divides 119 lets the loop stop.
		do {
			x += 7;
			y = 150;
			G.setColor(0,255,0);
			G.fillRoundRect(x,y,5,7,0,0);
			Thread.sleep(100);
			// serviceRepaints forces the pending repaint, so each new block shows before the next
			// sleep.
			T.repaint();
			T.serviceRepaints();
	       }while(x!=119);
		G.setColor(0,0,0);
		G.fillRect(0, 0, 132, 176);
		G.setColor(255,255,255);
		grT("Касперский 1.0.0:",5);
		grT("Расширенная проверка...",17);
		G.drawImage(Image.createImage("/1.PNG"),40,50,Graphics.TOP|Graphics.LEFT);
		x = 0;
		do {
			x += 7;
			y = 150;
			G.setColor(255,0,0);
			G.fillRoundRect(x,y,5,7,0,0);
			Thread.sleep(250);
			T.repaint();
			T.serviceRepaints();
	       }while(x!=119);
		G.setColor(0,0,0);
		G.fillRect(0, 0, 132, 176);
		G.setColor(255,255,255);
		grT("Касперский 1.2:",5);
		Thread.sleep(1000);
		T.repaint();
		T.serviceRepaints();
		Lib_vl.start_vibrator();
		grT("Найдено вирусов: 0",17);
		Thread.sleep(1000);
		T.repaint();
		T.serviceRepaints();
		grT("Вылечено вирусов: 0",29);
		Thread.sleep(1000);
		T.repaint();
		T.serviceRepaints();
		G.setColor(255,0,0);
		grT("Вирусы не найдены!",41);
		Lib_vl.stop_vibrator();
		G.drawImage(Image.createImage("/2.PNG"),40,60,Graphics.TOP|Graphics.LEFT);
		G.setColor(255,255,255);
		grT("Нажмите \"0\"",165,30);
		T.repaint();
		T.serviceRepaints();
		// ждём нажатия клавиши "0" (код 48)
		KC = 0;
		while(KC!=KEY_NUM0) {
		   Thread.sleep(100);
		   }
		FW.fw.destroyApp(true);
	}
	
	
	private static void grT(String st,int pos) {
	grT(st,pos,1);
	}

	/**
	 * This x parameter hides the static x, so drawing text leaves the counter untouched.
	 */
	private static void grT(String st,int pos,int x) {
	G.drawString(st, x, pos, Graphics.TOP|Graphics.LEFT);
	}	
}
