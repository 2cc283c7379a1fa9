package unnamed;

/**
 * StockPile, FoundationPile ve TableauPile'dan secilen kartlar icin.
 *
 */
public interface CardSequence {
	
	/**
	 * This is a selection being moved between piles. Index 0 is the card the receiving pile checks
	 * against its own top.
	 */
	public int size();
	
	public Card getCard(int i);
	
	public void clear();
}
