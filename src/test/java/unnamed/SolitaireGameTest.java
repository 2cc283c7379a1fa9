/*
 * Plays whole games through handleKey with the key codes and game actions that GameCanvas2 passes
 * on. The board is checked through the labels draw puts into Painted's thirteen slots, and the
 * cursor through its x,y position. Several tests loop over fresh random deals until one shows the
 * case they need.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import de.tsr.jsol.JSol2;

/**
 * Oyun, GameCanvas2'nin yaptigi gibi tuslarla oynaniyor ve draw'in cizdigi yazilarla okunuyor.
 */
public class SolitaireGameTest {
	/**
	 * Matches one face-up card label: a suit letter and a rank, where 10 is the only two-character
	 * rank.
	 */
	static final String FACE = "[HSDC]([A2-9JQK]|10)";

	@BeforeClass
	public static void startThePhone() {
		Painted.start();
	}

	@Test
	public void theMidletStartsOnItsMenuWhichOpensAGame() throws InterruptedException {
		JSol2 midlet = (JSol2) MIDletBridge.getCurrentMIDlet();
		Display display = Display.getDisplay(midlet);
		assertSame(midlet.menu, shown(display, List.class));
		midlet.commandAction(List.SELECT_COMMAND, midlet.menu);
		GameCanvas2 canvas = (GameCanvas2) shown(display, GameCanvas2.class);
		canvas.keyPressed(Canvas.KEY_NUM5);
		Painted painted = new Painted(canvas.getWidth());
		canvas.paint(painted);
		assertEquals("Skor: -50", painted.texts[12]);
		assertTrue(painted.texts[1].matches(FACE));
	}

	@Test
	public void theDealLeavesSixTableauPilesAndTheRestFaceDownInTheWaste() {
		SolitaireGame game = new SolitaireGame(Painted.WIDTH, Painted.HEIGHT);
		String[] board = Painted.of(game);
		// After the deal only the waste, in slot 0, holds cards. Tableau i has i hidden cards
		// under one face-up card.
		assertEquals("XX O O O O O", join(board, 0, 6));
		for (int i = 0; i < 6; i++) {
			assertTrue(board[6 + i], board[6 + i].matches("(XX ){" + i + "}" + FACE));
		}
		assertEquals("Skor: -50", board[12]);
		assertEquals("0,0", at(game));
	}

	@Test
	public void theKeysMoveTheCursorAlongTheLinkedPiles() {
		SolitaireGame game = new SolitaireGame(Painted.WIDTH, Painted.HEIGHT);
		// Pile columns are 20 apart (120 / 6). 6 or RIGHT steps right and 4 or LEFT steps left,
		// and both wrap around, as the move from 0,0 to 100,0 shows.
		assertEquals("20,0", press(game, Canvas.KEY_NUM6, 0));
		assertEquals("40,0", press(game, 0, Canvas.RIGHT));
		assertEquals("20,0", press(game, Canvas.KEY_NUM4, 0));
		assertEquals("0,0", press(game, 0, Canvas.LEFT));
		assertEquals("100,0", press(game, Canvas.KEY_NUM4, 0));
		// tableau6'nin bes kapali karti atlaniyor
		assertEquals("100,62", press(game, Canvas.KEY_NUM8, 0));
		assertEquals("100,0", press(game, Canvas.KEY_NUM2, 0));
		assertEquals("0,0", press(game, Canvas.KEY_NUM6, 0));
		assertEquals("0,27", press(game, 0, Canvas.DOWN));
		// Tableau1 has a single face-up card at y 27, so the next 8 goes straight back to 0,0, and
		// 2 comes down again.
		assertEquals("0,0", press(game, Canvas.KEY_NUM8, 0));
		assertEquals("0,27", press(game, Canvas.KEY_NUM2, 0));
		assertEquals("0,0", press(game, 0, Canvas.UP));
	}

	@Test
	public void fiveTurnsTheWasteCardsOntoTheStockOneByOne() {
		SolitaireGame game = new SolitaireGame(Painted.WIDTH, Painted.HEIGHT);
		String turned = "";
		// 31 is 52 cards less the 21 dealt to the tableau (0+1+...+5 hidden plus 6 face-up). Each
		// press shows a new, unseen card in slot 1.
		for (int i = 0; i < 31; i++) {
			assertEquals("XX", Painted.of(game)[0]);
			press(game, Canvas.KEY_NUM5, 0);
			String top = Painted.of(game)[1];
			assertTrue(top.matches(FACE) && turned.indexOf(" " + top + " ") < 0);
			turned += " " + top + " ";
		}
		String[] board = Painted.of(game);
		assertEquals("O", board[0]);
		press(game, Canvas.KEY_NUM5, 0);
		assertArrayEquals(board, Painted.of(game));
	}

	@Test
	public void fiveTakesATableauCardAndFivePutsItOntoAnotherPile() {
		for (int deal = 0; deal < 1000; deal++) {
			SolitaireGame game = new SolitaireGame(Painted.WIDTH, Painted.HEIGHT);
			String[] board = Painted.of(game);
			for (int from = 0; from < 6; from++) {
				for (int to = 0; to < 6; to++) {
					String card = top(board[6 + from]);
					String onto = top(board[6 + to]);
					// A legal move needs different colours and a target one rank higher, for
					// example HQ (11) onto CK (12).
					if (red(card) != red(onto) && rank(onto) == rank(card) + 1) {
						press(game, Canvas.KEY_NUM8, 0);
						for (int i = 0; i < from; i++) press(game, Canvas.KEY_NUM6, 0);
						press(game, 0, Canvas.FIRE);
						for (int i = from; i != to; i = (i + 1) % 6) press(game, Canvas.KEY_NUM6, 0);
						press(game, Canvas.KEY_NUM5, 0);
						String[] after = Painted.of(game);
						assertEquals(board[6 + to] + " " + card, after[6 + to]);
						// The source uncovers its next card, or is drawn empty when it was
						// tableau1 with its single card.
						assertTrue(after[6 + from].matches(from == 0 ? "O" : "(XX ){" + (from - 1) + "}" + FACE));
						// 8 ve 2 pile'in acik kartlari arasinda
						assertEquals(20 * to + "," + (34 + 7 * to), press(game, 0, Canvas.DOWN));
						assertEquals(20 * to + "," + (27 + 7 * to), press(game, Canvas.KEY_NUM2, 0));
						return;
					}
				}
			}
		}
		fail("no deal with a move");
	}

	@Test
	public void oneOrGameASendsATableauAceToTheFirstFoundationElseTheCardStays() {
		int sent = 0;
		boolean kept = false;
		// Continues until key 1 and GAME_A have each sent an ace and one non-ace has been kept.
		for (int deal = 0; deal < 2000 && (sent < 2 || !kept); deal++) {
			SolitaireGame game = new SolitaireGame(Painted.WIDTH, Painted.HEIGHT);
			String[] board = Painted.of(game);
			press(game, Canvas.KEY_NUM8, 0);
			if (rank(board[6]) == 0) {
				if (sent++ == 0) press(game, Canvas.KEY_NUM1, 0);
				else press(game, 0, Canvas.GAME_A);
				String[] after = Painted.of(game);
				// The ace moves to the first foundation in slot 2, leaving tableau1 empty, and the
				// score rises by 10.
				assertEquals(board[6] + " O", after[2] + " " + after[6]);
				assertEquals("Skor: -40", after[12]);
			} else {
				press(game, Canvas.KEY_NUM1, 0);
				assertArrayEquals(board, Painted.of(game));
				kept = true;
			}
		}
		assertTrue(sent >= 2 && kept);
	}

	/** GameCanvas2 gibi: tustan sonra imlecin yerini soruyor. */
	static String press(SolitaireGame game, int keyCode, int gameAction) {
		game.handleKey(keyCode, gameAction);
		return at(game);
	}

	static String at(SolitaireGame game) {
		Position p = game.getPosition();
		return p.posX + "," + p.posY;
	}

	private static Object shown(Display display, Class type) throws InterruptedException {
		// Polls up to 500 times at 10 ms, then returns whatever is current.
		for (int i = 0; i < 500 && !type.isInstance(display.getCurrent()); i++) Thread.sleep(10);
		return display.getCurrent();
	}

	private static String join(String[] texts, int from, int to) {
		String all = texts[from];
		for (int i = from + 1; i < to; i++) all += " " + texts[i];
		return all;
	}

	private static String top(String pile) {
		return pile.substring(pile.lastIndexOf(' ') + 1);
	}

	private static int rank(String face) {
		// Halves the label's position in the rank string: A at 0 gives 0, 10 at 18 gives 9, and K
		// at 25 gives 12. The integer division absorbs the extra character of 10.
		return " A 2 3 4 5 6 7 8 9 10 J Q K ".indexOf(" " + face.substring(1) + " ") / 2;
	}

	private static boolean red(String face) {
		return face.charAt(0) == 'H' || face.charAt(0) == 'D';
	}
}
