package unnamed;

import java.util.Stack;

/**
 * Top left corner - face-down cards; a click reveals the top one and moves it to the StockPile.
 *
 */
public final class WastePile extends Pile {
	private Stack cards = new Stack();
	private StockPile stock;

	public WastePile(int x, int y, StockPile stock) {
		super(0, 0);
		this.stock = stock;
	}
	
	/**
	 * Add a card to the pile.
	 */
	public final void addCard(Card card) {
		cards.push(card);
	}

	public final void paint(Painter p) {
		if (!cards.empty()) {
			((Card)cards.peek()).draw(p);
		} else {
	    paintEmpty(p);
		}
	}

	public final CardSequence transfer(CardSequence from) {
		if (from == null) {
			// Selecting the waste turns its top card face up onto the stock. Nothing is selected,
			// so null is returned.
			if (!cards.empty()) {
		    Card addition = (Card)cards.pop();
		    stock.addCard(addition.reveal());
		  }
			return null;
		} else {
			// The waste never accepts a selection.
			return from;
		}
	}

	/**
	 * A click does nothing here. Cards leave the waste only through transfer.
	 */
	public final void onClick() {
	}
}
