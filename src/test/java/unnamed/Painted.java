package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Testler icin: oyunu telefon gibi MicroEmulator'da bir kez baslatiyor ve draw'in
 * bir resme cizdigi yazilari pile pile okuyor.
 */
final class Painted extends Graphics {
	static final int WIDTH = 120, HEIGHT = 160, TABLEAU_Y = 27;

	/** Telefonun yaptigi gibi MIDlet'i baslatiyor; bir kez. */
	static void start() {
		// The headless start runs once per JVM; later test classes reuse the MIDlet that is
		// already running.
		if (MIDletBridge.getCurrentMIDlet() == null) {
			Headless.main(new String[] {"--usesystemclassloader", "de.tsr.jsol.JSol2"});
		}
	}

	private final Graphics image = Image.createImage(WIDTH, HEIGHT).getGraphics();
	/** 0-5 ust siradaki pile'lar, 6-11 tableau'lar, 12 skor. */
	final String[] texts = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
	private final int column;

	/** width: tahtanin genisligi; her pile sutunu altida biri. */
	Painted(int width) {
		column = width / 6;
	}

	static String[] of(SolitaireGame game) {
		Painted p = new Painted(WIDTH);
		game.draw(p);
		return p.texts;
	}

	static String of(Pile pile) {
		Painted p = new Painted(WIDTH);
		pile.draw(p);
		String all = "";
		// Joins every slot, so the result does not depend on where the pile was placed.
		for (int i = 0; i < 12; i++) all = (all + " " + p.texts[i]).trim();
		return all;
	}

	public void drawString(String text, int x, int y, int anchor) {
		image.drawString(text, x, y, anchor);
		// Score text goes to slot 12; other text goes by row and column. With column 20, text at x
		// 40, y 30 lands in 6 + 2 = 8.
		int i = text.startsWith("Skor") ? 12 : (y < TABLEAU_Y ? 0 : 6) + x / column;
		texts[i] = (texts[i] + " " + text).trim();
	}

	public void drawRect(int x, int y, int width, int height) {
		image.drawRect(x, y, width, height);
	}

	public void fillRect(int x, int y, int width, int height) {
		image.fillRect(x, y, width, height);
	}

	public void setColor(int rgb) {
		image.setColor(rgb);
	}

	public Font getFont() {
		return image.getFont();
	}
}
