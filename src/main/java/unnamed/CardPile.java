/*
 * Keeps cards in insertion order in a Vector, adds at the end and removes by identity, because
 * Card does not override equals.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class CardPile {
    private Vector cards;

    public CardPile() {
        cards = new Vector();
    }

    public final Card getCard(int index) {
        return (Card) cards.elementAt(index);
    }

    public final int size() {
        return cards.size();
    }

    public final Enumeration elements() {
        return new CardEnumerator(this);
    }

    /**
     * Throws NoSuchElementException when the pile is empty.
     */
    public final Card getLastCard() {
        return (Card) cards.lastElement();
    }

    public final void addCard(Card card) {
        cards.addElement(card);
    }

    public final void removeCard(Card card) {
        cards.removeElement(card);
    }
}
