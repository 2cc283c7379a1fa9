/*
 * Painter that draws onto an MIDP Graphics with every coordinate shifted by a fixed origin, so a
 * card can paint itself in local coordinates starting at (0,0).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsSurface implements Painter {
	private Graphics graphics;
	private int originX;
	private int originY;

	public GraphicsSurface(Graphics g, int x, int y) {
		graphics = g;
		originX = x;
		originY = y;
	}

	public final void drawRect(int x, int y, int width, int height) {
		graphics.drawRect(originX + x, originY + y, width, height);
	}

	public final void drawText(String text, int x, int y, int anchor) {
		graphics.drawString(text, originX + x, originY + y, anchor);
	}

	/**
	 * Colour is not offset and stays set on the shared Graphics for later calls.
	 */
	public final void setColor(int r, int g, int b) {
		graphics.setColor(r, g, b);
	}

	/**
	 * Fills a white width-by-height box at the origin, then leaves the colour black for the
	 * outline and text that follow.
	 */
	public final void highlightRect(int x, int y, int width, int height) {
		graphics.setColor(255, 255, 255);
		graphics.fillRect(originX, originY, width, height);
		graphics.setColor(0, 0, 0);
	}

	public final void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(originX + x, originY + y, width, height);
	}

	public final void setStrokeStyle(int mode) {
		graphics.setStrokeStyle(mode);
	}

	public final void drawImage(Image img, int x, int y, int anchor) {
		graphics.drawImage(img, originX + x, originY + y, anchor);
	}
}
