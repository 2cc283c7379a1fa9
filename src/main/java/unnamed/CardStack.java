package unnamed;

import java.util.Stack;

/**
 * Card nesneleri icin Stack sarmalayicisi.
 *
 */
public final class CardStack {
	private Stack cards = new Stack();
	
	public final Card peek() {
		// Stack.peek and pop throw EmptyStackException on an empty stack, so check isEmpty first.
		return (Card)cards.peek();
	}
	
	public final Card pop() {
		return (Card)cards.pop();
	}
	
	public final void push(Card card) {
		cards.push(card);
	}
	
	public final boolean isEmpty() {
		return cards.empty();
	}
}
