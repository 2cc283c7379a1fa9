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

	public final void fillRect(int x, int y, int e, int h) {
		graphics.drawRect(originX + x, originY + y, e, h);
	}

	public final void drawText(String text, int x, int y, int baseline) {
		graphics.drawString(text, originX + x, originY + y, baseline);
	}

	public final void setColor(int r, int g, int b) {
		graphics.setColor(r, g, b);
	}

	public final void highlightRect(int x, int y, int e, int h) {
		graphics.setColor(255, 255, 255);
		graphics.fillRect(originX, originY, e, h);
		graphics.setColor(0, 0, 0);
	}

	public final void drawRect(int x, int y, int e, int h) {
		graphics.fillRect(originX + x, originY + y, e, h);
	}

	public final void setGroupMode(int g_mode) {
		graphics.setStrokeStyle(g_mode);
	}

	public final void drawImage(Image img, int x, int y, int baseline) {
		graphics.drawImage(img, originX + x, originY + y, baseline);
	}
}
