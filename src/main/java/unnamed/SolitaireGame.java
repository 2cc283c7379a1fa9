/*
 * Sets up and runs a six-column solitaire layout on top of GameCanvas. The constructor sizes the
 * cards from the screen and places the waste, the stock, four foundations and six tableau piles.
 * It deals a shuffled deck into them, links the piles into a wrapping cursor grid, and makes the
 * foundations the targets for click-to-send from the stock and tableau piles. draw paints each
 * pile and then the score, and isWon checks the four foundation tops.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Solitaire oyunu buradan yuruyor. 
 *
 */
public final class SolitaireGame extends GameCanvas {
	private Score score = new Score();
	private StockPile stock;
	private WastePile waste;
	private int margin = 0;
	private int topOffset = 2;
	private int screenHeight;
	private FoundationPile foundation1;
	private FoundationPile foundation2;
	private FoundationPile foundation3;
	private FoundationPile foundation4;
	private TableauPile tableau1;
	private TableauPile tableau2;
	private TableauPile tableau3;
	private TableauPile tableau4;
	private TableauPile tableau5;
	private TableauPile tableau6;
	
	public SolitaireGame(int width, int height) {
		// Card.cardWidth and cardHeight are static, so this sets them for every card. A card takes
		// a sixth of the width, capped at 14, and the rest becomes margin between columns. For
		// example, width 120 gives 20, so cardWidth is 14 and margin is 6, while width 72 gives 12
		// and no margin.
		if ((width / 6) > 14) {
	    Card.cardWidth = 14; 
	    margin = (width / 6) - Card.cardWidth;
		} else {
	    Card.cardWidth = (width / 6);
	    margin = 0;
		}
		
		// Height chooses the card height and the vertical step: above 100 gives 20 and 7, 76 to
		// 100 gives 10 and 5, and anything smaller gives 7 and 2.
		if (height > 100) {
	    topOffset = 7; 
	  	Card.cardHeight = 20; 
		} else if (height > 75){
	    topOffset = 5; 
	    Card.cardHeight = 10; 
		} else {
	    topOffset = 2; 
	    Card.cardHeight = 7; 
		}
		
		screenHeight = height;
	
		// Column x values are multiples of cardWidth plus margin; with 14 and 6 they are 0, 20,
		// 40, 60, 80 and 100. The waste takes column 0, the stock column 1 and the foundations
		// columns 2 to 5.
		stock  = new StockPile((Card.cardWidth + margin), 0);
		waste = new WastePile(0, 0, stock);
		foundation1 = new FoundationPile(2 * (Card.cardWidth + margin), 0, score);
		foundation2 = new FoundationPile(3 * (Card.cardWidth + margin), 0, score);
		foundation3 = new FoundationPile(4 * (Card.cardWidth + margin), 0, score);
		foundation4 = new FoundationPile(5 * (Card.cardWidth + margin), 0, score);
		// Tableaus start one card height plus topOffset below the top row, and topOffset also
		// becomes each tableau's per-card vertical step.
		tableau1 = new TableauPile(0, (Card.cardHeight + topOffset), topOffset);
		tableau2 = new TableauPile((Card.cardWidth + margin), (Card.cardHeight + topOffset), topOffset);
		tableau3 = new TableauPile(2 * (Card.cardWidth + margin), (Card.cardHeight + topOffset), topOffset);
		tableau4 = new TableauPile(3 * (Card.cardWidth + margin), (Card.cardHeight + topOffset), topOffset);
		tableau5 = new TableauPile(4 * (Card.cardWidth + margin), (Card.cardHeight + topOffset), topOffset);
		tableau6 = new TableauPile(5 * (Card.cardWidth + margin), (Card.cardHeight + topOffset), topOffset);
		
		Card card;
		// Tableau n receives n minus 1 unrevealed cards and then one revealed card, 21 cards in
		// all, which leaves 31 in the deck.
		Deck deck = new Deck();
		deck.shuffle();
		card = deck.drawCard().reveal();
		tableau1.addCard(card);
		
		tableau2.addCard(deck.drawCard());
		card = deck.drawCard().reveal();
		tableau2.addCard(card);
		
		tableau3.addCard(deck.drawCard());
		tableau3.addCard(deck.drawCard());
		card = deck.drawCard().reveal();
		tableau3.addCard(card);
		
		tableau4.addCard(deck.drawCard());
		tableau4.addCard(deck.drawCard());
		tableau4.addCard(deck.drawCard());
		card = deck.drawCard().reveal();
		tableau4.addCard(card);
		
		tableau5.addCard(deck.drawCard());
		tableau5.addCard(deck.drawCard());
		tableau5.addCard(deck.drawCard());
		tableau5.addCard(deck.drawCard());
		card = deck.drawCard().reveal();
		tableau5.addCard(card);
		
		tableau6.addCard(deck.drawCard());
		tableau6.addCard(deck.drawCard());
		tableau6.addCard(deck.drawCard());
		tableau6.addCard(deck.drawCard());
		tableau6.addCard(deck.drawCard());
		card = deck.drawCard().reveal();
		tableau6.addCard(card);
		
		// The remaining 31 cards go onto the waste without reveal; WastePile reveals each one only
		// when moving it to the stock.
		while (deck.hasCards()) {
		 waste.addCard(deck.drawCard());
		}
		
		cursor = waste;

		// Imlec ekranin etrafinda sonsuz dolasiyor
		linkHorizontally(waste, stock);
		linkHorizontally(stock, foundation1);
		linkHorizontally(foundation1, foundation2);
		linkHorizontally(foundation2, foundation3);
		linkHorizontally(foundation3, foundation4);
		linkHorizontally(foundation4, waste);
		linkHorizontally(tableau1, tableau2);
		linkHorizontally(tableau2, tableau3);
		linkHorizontally(tableau3, tableau4);
		linkHorizontally(tableau4, tableau5);
		linkHorizontally(tableau5, tableau6);
		linkHorizontally(tableau6, tableau1);
		
		// Each pair of calls links both ways. Down from a top-row pile reaches the tableau below
		// it, and down off that tableau wraps back to the top row; up works the same way in
		// reverse.
		linkVertically(waste, tableau1);
		linkVertically(tableau1, waste);
		linkVertically(stock, tableau2);
		linkVertically(tableau2, stock);
		linkVertically(foundation1, tableau3);
		linkVertically(tableau3, foundation1);
		linkVertically(foundation2, tableau4);
		linkVertically(tableau4, foundation2);
		linkVertically(foundation3, tableau5);
		linkVertically(tableau5, foundation3);
		linkVertically(foundation4, tableau6);
		linkVertically(tableau6, foundation4);
		
		// Observers are tried in the order added when a stock or tableau pile is clicked, and the
		// first foundation whose transfer returns null takes the card. The waste has no observers.
		stock.addObserver(foundation1);
		stock.addObserver(foundation2);
		stock.addObserver(foundation3);
		stock.addObserver(foundation4);
		
		tableau1.addObserver(foundation1);
		tableau1.addObserver(foundation2);
		tableau1.addObserver(foundation3);
		tableau1.addObserver(foundation4);
		
		tableau2.addObserver(foundation1);
		tableau2.addObserver(foundation2);
		tableau2.addObserver(foundation3);
		tableau2.addObserver(foundation4);
		
		tableau3.addObserver(foundation1);
		tableau3.addObserver(foundation2);
		tableau3.addObserver(foundation3);
		tableau3.addObserver(foundation4);
		
		tableau4.addObserver(foundation1);
		tableau4.addObserver(foundation2);
		tableau4.addObserver(foundation3);
		tableau4.addObserver(foundation4);
		
		tableau5.addObserver(foundation1);
		tableau5.addObserver(foundation2);
		tableau5.addObserver(foundation3);
		tableau5.addObserver(foundation4);
		
		tableau6.addObserver(foundation1);
		tableau6.addObserver(foundation2);
		tableau6.addObserver(foundation3);
		tableau6.addObserver(foundation4);
	}
	
	/**
	 * Tum pile'lari ve skoru ekrana ciziyor.
	 */
	public final void draw(Graphics g) {
		// The piles are drawn in layout order, and the score string comes last, one font height
		// above the bottom edge.
		waste.draw(g);
		stock.draw(g);
		foundation1.draw(g);
		foundation2.draw(g);
		foundation3.draw(g);
		foundation4.draw(g);
		tableau1.draw(g);
		tableau2.draw(g);
		tableau3.draw(g);
		tableau4.draw(g);
		tableau5.draw(g);
		tableau6.draw(g);
		g.setColor(0, 0, 0);
		g.drawString("Skor: "+score.getPoints(), 0, screenHeight - g.getFont().getHeight(), Card.textAnchor);
	}
	
	/**
	 * Dort foundation'in ustunde de en yuksek rank (17) varsa oyun kazanilmistir.
	 */
	public final boolean isWon() {
		// peekTop returns null for an empty foundation, so each null check comes before its rank
		// test.
		Card topFoundationCard1 = foundation1.peekTop();
		Card topFoundationCard2 = foundation2.peekTop();
		Card topFoundationCard3 = foundation3.peekTop();
		Card topFoundationCard4 = foundation4.peekTop();
		if (topFoundationCard1 != null && topFoundationCard1.getRank() == 17
				&& topFoundationCard2 != null && topFoundationCard2.getRank() == 17
				&& topFoundationCard3 != null && topFoundationCard3.getRank() == 17
				&& topFoundationCard4 != null && topFoundationCard4.getRank() == 17 ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Delegates to the cursor pile; the TableauPile version first moves its index to at least the
	 * number of face-down cards.
	 */
	public final Position getPosition() {
		return cursor.getPosition(); 
	}
}
