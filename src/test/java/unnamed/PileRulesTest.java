/*
 * Builds piles from chosen cards instead of a random deal and checks the pile rules directly.
 * transfer(null) takes cards off a pile, and transfer(run) offers them to another pile, returning
 * null when it accepts them or the same run when it refuses. onClick offers a top card to the
 * foundations observing the pile. Painted.of reads each result back as drawn card labels, and the
 * phone must be started once first.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rastgele bir dagitimin garanti edemedigi kartlarla pile kurallari: pile'larin kendi
 * transfer ve onClick'i ile.
 */
public class PileRulesTest {
	@BeforeClass
	public static void startThePhone() {
		Painted.start();
	}

	@Test
	public void theCursorStepsThroughATableauPilesFaceUpCardsButNotOntoHiddenOnes() {
		// One hidden D5 sits under face-up HQ and SJ. The asserts show the cursor starting on HQ
		// at y 7 and moving down to SJ at 14 before it leaves for the linked pile; going up, it
		// never stops on the hidden card.
		TableauPile pile = pile(new Card(3, 9), face(2, 16), face(1, 15));
		Pile below = new WastePile(0, 0, null);
		pile.setDown(below);
		pile.setUp(below);
		assertEquals(7, pile.getPosition().posY);
		assertSame(pile, pile.getDown());
		assertEquals(14, pile.getPosition().posY);
		assertSame(below, pile.getDown());
		assertSame(pile, pile.getUp());
		assertEquals(7, pile.getPosition().posY);
		assertSame(below, pile.getUp());
	}

	@Test
	public void aRunGoesOnlyOntoTheOtherColourOneRankHigherAndUncoversTheCardBelow() {
		TableauPile from = pile(new Card(3, 9), face(1, 16), face(2, 15));
		TableauPile sameColour = pile(face(3, 17));
		TableauPile wrongRank = pile(face(4, 16));
		TableauPile to = pile(face(4, 17));
		from.getPosition();
		// transfer(null) here takes the whole HQ SJ run, as the later drawing of the target pile
		// shows.
		CardSequence run = from.transfer(null);
		assertSame(run, sameColour.transfer(run));
		assertSame(run, wrongRank.transfer(run));
		assertSame(run, new FoundationPile(0, 0, new Score()).transfer(run));
		// Refused offers leave the run drawn on its source until some pile accepts it.
		assertEquals("XX HQ SJ", Painted.of(from));
		assertNull(to.transfer(run));
		assertEquals("CK HQ SJ", Painted.of(to));
		// Once the run has left, the hidden D5 below it is drawn face up.
		assertEquals("D5", Painted.of(from));
		assertEquals("DK CQ", Painted.of(sameColour) + " " + Painted.of(wrongRank));
	}

	@Test
	public void anEmptyTableauPileTakesOnlyAKingAndPuttingBackCancels() {
		TableauPile empty = pile();
		TableauPile queen = pile(face(1, 16));
		TableauPile king = pile(face(2, 17));
		CardSequence held = queen.transfer(null);
		// The empty pile refuses the queen, while handing it back to its own pile returns null and
		// restores HQ there.
		assertSame(held, empty.transfer(held));
		assertNull(queen.transfer(held));
		assertEquals("HQ", Painted.of(queen));
		assertNull(empty.transfer(king.transfer(null)));
		assertEquals("SK O", Painted.of(empty) + " " + Painted.of(king));
	}

	@Test
	public void stockAndFoundationCardsMoveTheSameWayAndGoBackToTheirOwnPile() {
		StockPile stock = new StockPile(0, 0);
		stock.addCard(face(1, 16));
		CardSequence held = stock.transfer(null);
		assertNull(stock.transfer(held));
		TableauPile king = pile(face(4, 17));
		assertNull(king.transfer(stock.transfer(null)));
		assertEquals("CK HQ O", Painted.of(king) + " " + Painted.of(stock));

		FoundationPile foundation = new FoundationPile(0, 0, new Score());
		foundation.transfer(held(face(1, 5)));
		TableauPile two = pile(face(2, 6));
		assertNull(two.transfer(foundation.transfer(null)));
		assertEquals("S2 HA O", Painted.of(two) + " " + Painted.of(foundation));
	}

	@Test
	public void foundationsBuildUpBySuitFromTheAceAndScoreEachCard() {
		Score score = new Score();
		FoundationPile foundation = new FoundationPile(0, 0, score);
		// Only HA and then H2 are accepted; the early H2, the S2 and the H3 are refused. Two
		// accepted cards leave the score at -30. Taking one off lowers it by 10, and putting it
		// back restores it.
		assertNotNull(foundation.transfer(held(face(1, 6))));
		assertNull(foundation.transfer(held(face(1, 5))));
		assertNotNull(foundation.transfer(held(face(2, 6))));
		assertNotNull(foundation.transfer(held(face(1, 7))));
		assertNull(foundation.transfer(held(face(1, 6))));
		assertEquals("H2", Painted.of(foundation));
		assertEquals(-30, score.getPoints());
		CardSequence taken = foundation.transfer(null);
		assertEquals(-40, score.getPoints());
		assertNull(foundation.transfer(taken));
		assertEquals(-30, score.getPoints());
	}

	@Test
	public void sendingOffersTheTopCardToEachFoundationInTurnElseItStays() {
		FoundationPile hearts = new FoundationPile(0, 0, new Score());
		FoundationPile other = new FoundationPile(0, 0, new Score());
		hearts.transfer(held(face(1, 5)));
		StockPile stock = new StockPile(0, 0);
		TableauPile tableau = pile(new Card(3, 9), face(1, 6));
		Pile[] senders = {stock, tableau};
		for (int i = 0; i < 2; i++) {
			senders[i].addObserver(hearts);
			senders[i].addObserver(other);
		}
		stock.addCard(face(2, 7));
		// S3 stays on the stock because neither foundation takes it. SA is refused by hearts,
		// which holds HA, and is taken by the other foundation.
		stock.onClick();
		stock.addCard(face(2, 5));
		stock.onClick();
		assertEquals("S3 SA", Painted.of(stock) + " " + Painted.of(other));
		tableau.onClick();
		assertEquals("H2 D5", Painted.of(hearts) + " " + Painted.of(tableau));
		// Nothing takes the uncovered D5, so a second click leaves everything as it was.
		tableau.onClick();
		assertEquals("H2 D5", Painted.of(hearts) + " " + Painted.of(tableau));
	}

	private static Card face(int suit, int rank) {
		return new Card(suit, rank).reveal();
	}

	private static TableauPile pile(Card... cards) {
		TableauPile pile = new TableauPile(0, 0, 7);
		for (int i = 0; i < cards.length; i++) pile.addCard(cards[i]);
		return pile;
	}

	/** Stock'tan alinmis tek kart. */
	private static CardSequence held(Card card) {
		StockPile stock = new StockPile(0, 0);
		stock.addCard(card);
		return stock.transfer(null);
	}
}
