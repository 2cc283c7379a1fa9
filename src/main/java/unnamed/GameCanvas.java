/*
 * Turns phone keys into cursor moves and card transfers over a grid of linked piles. The cursor is
 * a Pile, and each move replaces it with the neighbour set up through linkHorizontally or
 * linkVertically. selection carries a picked-up CardSequence from one key press to the next.
 * transfer on the cursor pile receives it, and whatever that pile returns is kept, so null ends
 * the selection and a non-null result keeps it held.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Oyun tahtasi icin soyut temel sinif; tuslari imlec hareketlerine ceviriyor.
 */
public abstract class GameCanvas{
	protected Pile cursor;
	private CardSequence selection;
	
	public GameCanvas() {
	}
	
	public abstract void draw(Graphics g);
	
	public final void handleKey(int keyCode, int gameAction) {
	  // Number keys are checked first, and only other keys fall through to the game actions, so
	  // both 5 and FIRE transfer.
	  switch (keyCode) {
	  case Canvas.KEY_NUM2:
	    moveUp();
	    return;
	  case Canvas.KEY_NUM6:
	    moveRight();
	    return;
	  case Canvas.KEY_NUM8:
	    moveDown();
	    return;
	  case Canvas.KEY_NUM4:
	    moveLeft();
	    return;
	  case Canvas.KEY_NUM1:
	    activate();
	    return;
	  case Canvas.KEY_NUM5:
	    transferSelection();
	    return;
	  default:
	    switch (gameAction) {
	    case Canvas.UP:
	      moveUp();
	      break;
	    case Canvas.DOWN:
	      moveDown();
	      break;
	    case Canvas.LEFT:
	      moveLeft();
	      break;
	    case Canvas.RIGHT:
	      moveRight();
	      break;
	    case Canvas.FIRE:
	      transferSelection();
	      break;
	    case Canvas.GAME_A:
	    	activate();
	    	break;
	    }
	  }
	}
	
	public abstract Position getPosition();
	
	protected static void linkHorizontally(Pile p1, Pile p2) {
		p1.setRight(p2);
		p2.setLeft(p1);
	}
	
	protected static void linkVertically(Pile p1, Pile p2) {
		p1.setDown(p2);
	  p2.setUp(p1);
	}
	
	private void moveLeft() {
		// A missing link would leave cursor null and make the next key press throw, so every pile
		// needs all four neighbours.
		cursor = cursor.getLeft();
	}
	
	private void moveUp() {
		cursor = cursor.getUp();
	}
	
	private void moveDown() {
		cursor = cursor.getDown();
	}
	
	private void moveRight() {
		cursor = cursor.getRight();
	}
	
	private void transferSelection() {
	  selection = cursor.transfer(selection);
	}
	
	/**
	 * While a selection is held, key 1 or GAME_A acts as a transfer; otherwise it runs the pile's
	 * own click action.
	 */
	private void activate() {
		if (selection != null) {
			transferSelection();
			return;
		}
	  cursor.onClick();
	}
	
	/**
	 * Kazanan mi?
	 */
	public abstract boolean isWon();
}
