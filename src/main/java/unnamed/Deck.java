/*
 * Builds an ordered 52-card deck, four suits of thirteen ranks, kept in a Stack. shuffle rebuilds
 * that stack five times by taking random elements out of the old stack and pushing them onto a new
 * one. drawCard then pops cards off the top, and callers check hasCards before each draw.
 */
package unnamed;

import java.util.Random;
import java.util.Stack;

/**
 * Kartlar icin opak sinif.
 *
 */
public final class Deck {

	/**
	 * Stack yani kart destemiz.
	 */
	private Stack cards = new Stack();

	/**
	 * 52 kartlik desteyi sirali olarak olusturuyor.
	 */
	public Deck() {
		// ilk deger suit (1-4), ikinci rank (5-17).
		cards.addElement(new Card(1, 5));
		cards.addElement(new Card(1, 6));
		cards.addElement(new Card(1, 7));
		cards.addElement(new Card(1, 8));
		cards.addElement(new Card(1, 9));
		cards.addElement(new Card(1, 10));
		cards.addElement(new Card(1, 11));
		cards.addElement(new Card(1, 12));
		cards.addElement(new Card(1, 13));
		cards.addElement(new Card(1, 14));
		cards.addElement(new Card(1, 15));
		cards.addElement(new Card(1, 16));
		cards.addElement(new Card(1, 17));
		cards.addElement(new Card(2, 5));
		cards.addElement(new Card(2, 6));
		cards.addElement(new Card(2, 7));
		cards.addElement(new Card(2, 8));
		cards.addElement(new Card(2, 9));
		cards.addElement(new Card(2, 10));
		cards.addElement(new Card(2, 11));
		cards.addElement(new Card(2, 12));
		cards.addElement(new Card(2, 13));
		cards.addElement(new Card(2, 14));
		cards.addElement(new Card(2, 15));
		cards.addElement(new Card(2, 16));
		cards.addElement(new Card(2, 17));
		cards.addElement(new Card(3, 5));
		cards.addElement(new Card(3, 6));
		cards.addElement(new Card(3, 7));
		cards.addElement(new Card(3, 8));
		cards.addElement(new Card(3, 9));
		cards.addElement(new Card(3, 10));
		cards.addElement(new Card(3, 11));
		cards.addElement(new Card(3, 12));
		cards.addElement(new Card(3, 13));
		cards.addElement(new Card(3, 14));
		cards.addElement(new Card(3, 15));
		cards.addElement(new Card(3, 16));
		cards.addElement(new Card(3, 17));
		cards.addElement(new Card(4, 5));
		cards.addElement(new Card(4, 6));
		cards.addElement(new Card(4, 7));
		cards.addElement(new Card(4, 8));
		cards.addElement(new Card(4, 9));
		cards.addElement(new Card(4, 10));
		cards.addElement(new Card(4, 11));
		cards.addElement(new Card(4, 12));
		cards.addElement(new Card(4, 13));
		cards.addElement(new Card(4, 14));
		cards.addElement(new Card(4, 15));
		cards.addElement(new Card(4, 16));
		// This card is pushed last, so without a shuffle it is the first card drawCard returns.
		cards.addElement(new Card(4, 17));
	}

	/**
	 * Desteyi bes kez rastgele karistiriyor.
	 */
	public final void shuffle() {
		// Each pass empties cards into newStack in random order, and the next pass starts from
		// that result.
		for (int i = 0; i < 5; i++) {
			Stack newStack = new Stack();
			Random r = new Random();	
			// Savurmaya devam edilir
			while (cards.size() > 0) {
				int rand;
				// Negatif sayilardan kurtulun bu da bizi neredeyse diger sayilari aliriz.
				while ((rand = r.nextInt()) < 0) {}
				// Because the loop above rejects negative values from nextInt, the modulo always
				// gives a valid index. For example, rand 1000003 with 52 cards left gives index
				// 43.
				int index = rand % cards.size();
				Object el = cards.elementAt(index);
				// The chosen element leaves the old stack, so the while loop ends after exactly as
				// many picks as there were cards.
				cards.removeElement(el);
				newStack.push(el);
			}
			// The old stack is empty at this point, so swapping in newStack keeps every card.
			cards = newStack;
		}
	}
	
	/**
	 * Destede kart kaldi mi?
	 */
	public final boolean hasCards() {
		if (!cards.empty()) return true;
		return false;
	}

	/**
	 * Kart geri cekiliyor.
	 */
	public final Card drawCard() {
		// Popping an empty Stack throws EmptyStackException, so callers must stop once hasCards
		// returns false.
		return ((Card)cards.pop());
	}
}
