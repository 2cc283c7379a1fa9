/*
 * Holds cards moved up from the waste in a CardStack. With no selection, transfer lifts the top
 * card into heldCard, wraps it in a new Hand and returns itself as the selection; handing that
 * same card back pushes it home. onClick pops the top card and offers this pile to each observer
 * in turn. If one accepts, clear drops the held card; otherwise the card is pushed back.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Ust siradaki ikinci pile: WastePile'dan acilan kartlari tutar.
 *
 */
public final class StockPile extends Pile implements CardSequence {
	private CardStack cards = new CardStack();
	private Card heldCard;
	private Hand hand;

	public StockPile(int x, int y) {
		super(x, 0);
	}

	public final void addCard(Card card) {
		cards.push(card);
	}

	public final void paint(Painter p) {
		if (!cards.isEmpty() && heldCard == null) {
			cards.peek().draw(p);
		} else if (heldCard != null) {
			p.setStrokeStyle(Pile.GROUP_SELECTED_MODE);
			heldCard.draw(p);
			p.setStrokeStyle(Pile.GROUP_NORMAL_MODE);
		} else {
			paintEmpty(p);
		}
	}
	
	public final Card getCard(int i) {
		if (i != 0) {
			throw new NoSuchElementException("Hata.");
		}
		return heldCard;
	}
	
	public final int size() {
		if (heldCard == null) return 0;
		return 1;
	}
	
	public final void clear() {
		heldCard = null;
		Registry.register(hand);
	}
	
	public final CardSequence transfer(CardSequence from) {
		if (from == null) {
			if (!cards.isEmpty() && heldCard == null) {
				heldCard = cards.pop();
				hand = new Hand();
				hand.addCard(heldCard);
				return this;
			}
			return null;
		} else if (from.size() == 1 && heldCard == from.getCard(0)) {
			cards.push(heldCard);
			heldCard = null;
			return null;
		}
		return from;
	}
	
	public final void onClick() {
		if (cards.isEmpty()) return;
		heldCard = cards.pop();
		Enumeration elems = observers.elements();
		while (elems.hasMoreElements()) { 
			Pile p = (Pile)elems.nextElement();
			Object h = p.transfer(this);
			if (h == null) {
				clear();
				return;
			}
		}
		cards.push(heldCard);
		clear();
	}
}
