package unnamed;

import java.util.Enumeration;

/**
 * CardPile uzerinde donduregi icin.
 *
 */
public final class CardEnumerator implements Enumeration {
	/**
	 * Cards go into a separate pile, so consuming them here leaves the source pile's contents in
	 * place.
	 */
	private CardPile remaining = new CardPile();
	
	public CardEnumerator(CardPile cards) {
		for (int i = 0; i < cards.size(); i++) {
	    remaining.addCard(cards.getCard(i));
		}
	}
	
	/**
	 * Bir daha donduruyor mu?
	 */
	public final boolean hasMoreElements() {
		if (remaining.size() > 0) return true;
		return false;
	}
	
	/**
	 * Siradaki karti donduruyor ve listeden cikariyor.
	 */
	public final Object nextElement() {
		// This always takes the front card, so cards come out in the source pile's index order.
		Card tmp = remaining.getCard(0);
		remaining.removeCard(tmp);
		return tmp;
	}
}
