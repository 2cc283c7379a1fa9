/*
 * Forwards drawing calls to another Painter, adding the stored x and y to the coordinates of
 * drawRect, drawText, fillRect and drawImage. Colour and stroke calls pass through unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Kartlarin gorunesini degiris,  x ve y koordinatini ayarlayarak. (mesela foundation pile stack'inde
 * ayni hissi alirsiniz)
 *
 */
public final class OffsetPainter implements Painter {
	private Painter target;
	private int x;
	private int y;
	
	public OffsetPainter(Painter target, int x, int y) {
		this.target = target;
		this.x = 0;
		this.y = y;
	}
	
	public final void drawRect(int x, int y, int width, int height) {
		target.drawRect(this.x + x, this.y + y, width, height);
	}
	
	public final void drawText(String text, int x, int y, int anchor) {
		target.drawText(text, this.x + x, this.y + y, anchor);
	}
	
	public final void setColor(int r, int g, int b) {
    target.setColor(r, g, b);
	}
    
	/**
	 * Fills white at the stored offset with the given size, then sets the colour to black, so any
	 * colour set earlier is not restored.
	 */
	public final void highlightRect(int x, int y, int width, int height) {
    target.setColor(255,255,255);
    target.fillRect(this.x, this.y, width, height);
    target.setColor(0, 0, 0);
	}
	
	public final void fillRect(int x, int y, int width, int height) {
	  target.fillRect(this.x + x, this.y + y, width, height);
	}
	
	public final void setStrokeStyle(int mode) {
    target.setStrokeStyle(mode);
	}
	
	public final void drawImage(Image img, int x, int y, int anchor) {
    target.drawImage(img, this.x + x, this.y + y, anchor);
	}
}
