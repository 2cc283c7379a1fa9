package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Cizim islemleri icin arayuz; Graphics'e ya da baska bir Painter'a yonlendirilebilir.
 */
public interface Painter {
	/**
	 * Coordinates are relative. Pile.draw passes the pile origin along with the Graphics, and
	 * OffsetPainter adds its own shift.
	 */
	public void drawRect(int x, int y, int width, int height);
	
	public void highlightRect(int x, int y, int width, int height);

	public void fillRect(int x, int y, int width, int height);
	
	public void setColor(int r, int g, int b);
	
	public void setStrokeStyle(int mode);
	
	public void drawText(String text, int x, int y, int anchor);
	
	public void drawImage(Image img, int x, int y, int anchor);
}
