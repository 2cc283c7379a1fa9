/*
 * Keeps every Hand passed to register in one static Vector.
 */
package unnamed;

import java.util.Vector;

/**
 * Olusturulan Hand nesnelerini sakliyor.
 */
public final class Registry {
	private static Vector entries;
	
	static {
		entries = new Vector();
	}
	
	public static void register(Hand h) {
		entries.addElement(h);
	}
}
