/*
 * Checks the phone's score storage. After every record store is deleted, loadScores gives two
 * zeros. Each saved pair, including a negative value, reads back unchanged, and a later save
 * replaces the earlier one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class PositionTest {
	@Test
	public void scoresSavedOnThePhoneLoadBackAndNothingSavedLoadsZeros() throws Exception {
		Painted.start();
		String[] stores = RecordStore.listRecordStores();
		for (int i = 0; stores != null && i < stores.length; i++) RecordStore.deleteRecordStore(stores[i]);
		assertArrayEquals(new int[] {0, 0}, Position.loadScores());
		Position.saveScores(120, -30);
		assertArrayEquals(new int[] {120, -30}, Position.loadScores());
		Position.saveScores(5, 6);
		assertArrayEquals(new int[] {5, 6}, Position.loadScores());
	}
}
