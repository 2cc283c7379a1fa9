/*
 * Keeps a point total that starts at -50. increase adds FOUNDATION_CARD_ADDED and decrease
 * subtracts FOUNDATION_CARD_REMOVED, ten each.
 */
package unnamed;

/**
 * Skoru takip eder.
 *
 */
public final class Score {
	private int points = -50;
	public final static int FOUNDATION_CARD_ADDED = 10;
	public final static int FOUNDATION_CARD_REMOVED = 10;
	
	public final void increase(int points) {
		this.points = this.points + FOUNDATION_CARD_ADDED;
	}
	
	public final void decrease(int points) {
		this.points = this.points - FOUNDATION_CARD_REMOVED;
	}
	
	public final int getPoints() {
		return this.points;
	}
}
