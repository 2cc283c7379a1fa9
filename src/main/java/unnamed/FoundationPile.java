/*
 * Keeps one foundation, a CardStack built up one card at a time. transfer works in both
 * directions. Given null, it lifts the top card into heldCard, takes points off the shared Score
 * and returns itself as the selection. Given a one-card selection, it accepts a rank 5 on an empty
 * pile, or otherwise the next rank of the top card's suit. On success it adds points, clears the
 * source and returns null; when it refuses, it returns the selection unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Ust kosede dortlu stack.
 *
 */
public final class FoundationPile extends Pile implements CardSequence {
	private CardStack cards = new CardStack();
	/**
	 * While heldCard is set, paint draws it dotted in place of the stack top, and size reports one
	 * card.
	 */
	private Card heldCard;
	private Score score;
	
	public FoundationPile(int x, int y, Score score) {
		super(x, 0);
		this.score = score;
	}
	
	protected final void paint(Painter p) {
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
	
	public final void onClick() {
	}

	public final CardSequence transfer(CardSequence from) {
		if (from == null) {
			if (!cards.isEmpty()) {
				heldCard = cards.pop();
				score.decrease(Score.FOUNDATION_CARD_REMOVED);
				return this;
			}
			return null;
		} else if (from.size() != 1) { 
			return from;
	  } else if (cards.isEmpty()) { 
			// bos foundation'a sadece en dusuk rank (5) konabilir
			if (from.getCard(0).getRank() == 5) {
				cards.push(from.getCard(0));
				score.increase(Score.FOUNDATION_CARD_ADDED);
				from.clear();
				return null;
			} else { 
				return from;
			}
		} else if (from.getCard(0).getSuit() == cards.peek().getSuit() 
				&& from.getCard(0).getRank() == cards.peek().getRank() + 1) {
			// For example, a top card of suit 2, rank 9 accepts only suit 2, rank 10.
			cards.push(from.getCard(0));
			score.increase(Score.FOUNDATION_CARD_ADDED);
			from.clear();
			return null;
		} else {
			return from;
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
	}
	
	public final Card peekTop() {
		if (cards.isEmpty()) return null;
		return cards.peek();
	}
}
