package unnamed;

/**
 * Bir kutukheye birden fazla nesne koymak icin kullaniliyor.
 */
public final class Hand {
	private CardPile cards;
	
	public Hand() {
		// A Hand wraps the card taken from the stock, and StockPile.clear registers it.
		cards = new CardPile();
	}
	
	public final void addCard(Card card) {
		cards.addCard(card);
	}
}
