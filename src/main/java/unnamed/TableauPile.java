package unnamed;

import java.util.Enumeration;

/**
 * Alttaki 6 stack.
 *
 */
public final class TableauPile extends Pile implements CardSequence {
	private CardPile cards = new CardPile();
	/**
	 * This is the card the cursor is on, counted from the bottom card. getPosition keeps it off
	 * face-down cards.
	 */
	private int index = 0;
	private int verticalOffset = 8;
	/**
	 * Selected cards are taken out of cards and kept here until they are dropped. The field is
	 * null when nothing is selected.
	 */
	private CardPile selectedCards;
	
	public TableauPile(int x, int y, int offset) {
		super(x, y);
		verticalOffset = offset;
	}
	
	/**
	 * Solitaire kartlarini cizer.
	 */
	protected final void paint(Painter painter) {
		int localOffset = 0;
		Painter localPainter = new OffsetPainter(painter, 0, 0);
//		 eger kart yok ise
		if (cards.size() == 0 && selectedCards == null) {
	    paintEmpty(painter);
		} else if (cards.size() != 0) {
			for (Enumeration cardEnum=cards.elements(); cardEnum.hasMoreElements();) { 
		    // Each card is drawn one verticalOffset below the previous one. For example, with
		    // offset 7 the fourth card is at y 21.
		    localOffset = localOffset + verticalOffset;
		    Card tmp = (Card)cardEnum.nextElement();
		    tmp.draw(localPainter);
//		    icin kartlarin gorunmesi
		    localPainter = new OffsetPainter(painter, 0, localOffset);
		  }
		}
		
		// Selected cards continue below the remaining ones, dotted, so a lifted run still shows in
		// place.
		if (selectedCards != null) {
			for (Enumeration cardEnum=selectedCards.elements(); cardEnum.hasMoreElements();) { 
				localPainter = new OffsetPainter(painter, 0, localOffset);
				localPainter.setStrokeStyle(Pile.GROUP_SELECTED_MODE);
				Card tmp = (Card)cardEnum.nextElement();
		    tmp.draw(localPainter);
	    	localOffset = localOffset + verticalOffset;
			}
			localPainter.setStrokeStyle(Pile.GROUP_NORMAL_MODE);
		}
	}
	
	public final void addCard(Card card) {
		cards.addCard(card);
	}

	/**
	 * Decide what to do when we are transfered to or from as a pile
	 * e gulpda bir kartin tiklanip ne olacagina karar veriyor
	 */
	public final CardSequence transfer(CardSequence from) {
		if (from == null) {
			if (cards.size() > 0) {
				// After cards have left, the cursor may point past the end, so it is clamped to
				// the last card.
				if (index >= cards.size()) index = cards.size() - 1;
				// if hidden card selected (state 19: kapali kart)
		    if (cards.getCard(index).getState() == 19) {
		    	// On a face-down card the action only reveals the last card and selects nothing.
		    	cards.getLastCard().reveal();
		    	return null;
		    }
		    selectedCards = new CardPile();
		    // Removing shrinks the pile while index stays put. The card under the cursor and all
		    // cards above it move over in order.
		    while (index  < cards.size()) {
		    	Card c = cards.getCard(index);
		    	selectedCards.addCard(c);
		    	cards.removeCard(c);
		    }
		    return this;
			}
		} else if (selectedCards != null && selectedCards.getCard(0) == from.getCard(0)) {
			for (int i = 0; from.size() > i; i++) {
		    cards.addCard(from.getCard(i));
			}
			from.clear();
			return null;	
		} else if (cards.size() == 0) {
			// bos stack'e sadece en yuksek rank (17) konabilir
			if (from.getCard(0).getRank() == 17) {
				for (int i = 0; from.size() > i; i++) {
		    	cards.addCard(from.getCard(i));
				}
				from.clear();
				return null;	
			} else {
		    return from;
		  }	
		} else {
	    Card end = cards.getLastCard();
	    Card first = from.getCard(0);
	    // suit 1 ve 3 bir renk, suit 2 ve 4 diger renk
	    boolean inverseColour = (first.getSuit() == 1 || first.getSuit() == 3)
	    		&& (end.getSuit() == 2 || end.getSuit() == 4);
	    inverseColour = inverseColour || ((end.getSuit() == 1 || end.getSuit() == 3)
	    		&& (first.getSuit() == 2 || first.getSuit() == 4));
	    // Opposite colour and exactly one rank lower. For example, a 9 of suit 1 may go on a 10 of
	    // suit 2 or 4.
	    if (inverseColour && end.getRank() - 1 == first.getRank()) {
	    	for (int i = 0; from.size() > i; i++) {
		    	cards.addCard(from.getCard(i));
		    }
	    	from.clear();
	    	return null;
	    } else {
	    	return from;
	    }
		}
		// This is reached only when picking up from an empty pile, so nothing is selected.
		return null;
	}
	
	/**
	 * Tableau stack inin normal islevini override ediyor.
	 */
	public final void onClick() {
		// A click offers only the last card to the foundations. If none accepts it, it is put
		// back.
		if (cards.size() == 0) return;
		selectedCards = new CardPile();
		selectedCards.addCard(cards.getLastCard());
		cards.removeCard(selectedCards.getLastCard());
		
		Enumeration elems = observers.elements();
		while (elems.hasMoreElements()) { 
			Pile p = (Pile)elems.nextElement();
			Object h = p.transfer(this);
			if (h == null) {
				clear();
				return;
			}
		}
		cards.addCard(selectedCards.getLastCard());
		clear();
  }
	
	public final Card getCard(int i) {
		// This is only meaningful while selectedCards is set, since it is null otherwise.
		return selectedCards.getCard(i);
	}
	
	public final int size() {
		return selectedCards.size();
	}
	
	/**
	 * Baska bir yere giden kartlari kaldiriyor.
	 * Bir sonraki kart ters olarak cizer.
	 */
	public final void clear() {
		selectedCards = null;
		// Turning the new last card face up after a move is how hidden cards get revealed.
		if (cards.size() > 0) cards.getLastCard().reveal();
	}

	public final Pile getDown() { 
		//		 eger mumkun ise cikan kartin bir sonraki kartina hareket ediyor.
		if (index < cards.size() - 1) {
			index++;
			return this;
		} else {
	    return super.getDown();
		}
	}
	
	public final Pile getUp() { 
		// Up walks back until the first face-up card, then leaves to the pile above.
		if (index == countFaceDown()) { 
			return super.getUp();
		} else { 
			index--;
			return this;
		}
	}
	
	/**
	 * Imlecin konumunu kapali kartlarin ustune cikmadan donduruyor.
	 */
	public final Position getPosition() {
		if (index < countFaceDown()) index = countFaceDown();
		return new Position(getX(), getY() + (index * verticalOffset));
	}
	
	/**
	 * This counts only the leading run of face-down cards (state 19) and stops at the first
	 * face-up card.
	 */
	private int countFaceDown() {
		int faceDown = 0;
		for (Enumeration cardEnum = cards.elements(); cardEnum.hasMoreElements();) { 
		  Card current = (Card)cardEnum.nextElement();
		  if (current.getState() == 19) {
		  	faceDown++;
		  } else {
		  	break;
		  }
		}
		return faceDown;
	}
}
