/*
 * Holds a pair of public coordinates and, through static helpers, keeps two integer scores in the
 * record store named Test. saveScores writes each score as a four-byte int in its own record.
 * loadScores reads the records back in order into a two-slot array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 *  Matrix pozisyonu icin kullaniliyor.
 */
public class Position {
	public int posX;
	public int posY;

	public Position(int posX, int posY) {
		this.posX=posX;
		this.posY=posY;
	}
	public Position() {
	}
	public static int[] loadScores(){
		int a[] = new int[2];
		a[0] = 0;
		a[1] = 0;
		try{
			// The store is opened without create, so a missing store, like any other exception,
			// leaves both scores at zero.
			RecordStore rs = RecordStore.openRecordStore("Test", false);
			byte[] bytes;
			int count = rs.getNumRecords();
			for(int i=1; i <= count; i++){
				bytes = rs.getRecord(i);
				ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
				DataInputStream din = new DataInputStream(bin);

				a[i-1]=din.readInt();
				din.close();
			}
			rs.closeRecordStore();
		}
		catch(Exception e){}
		return a;
	}
	public static void saveScores(int puan1, int puan2){

		try{
			RecordStore rs = RecordStore.openRecordStore("Test", true);

			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream dout = new DataOutputStream(bout);
			dout.writeInt(puan1);
			dout.close();
			byte[] bytes = bout.toByteArray();

			ByteArrayOutputStream bout2 = new ByteArrayOutputStream();
			DataOutputStream dout2 = new DataOutputStream(bout2);
			dout2.writeInt(puan2);
			dout2.close();
			byte[] bytes2 = bout2.toByteArray();

			// Once any records exist, ids 1 and 2 are overwritten; otherwise the two records are
			// added in order.
			if(rs.getNumRecords()>0){
				rs.setRecord(1,bytes, 0, bout.size());
				rs.setRecord(2,bytes2, 0, bout2.size());
			}
			else{
				rs.addRecord(bytes, 0, bout.size());
				rs.addRecord(bytes2, 0, bout2.size());
			}
			rs.closeRecordStore();
		}
		catch(Exception e){
			System.out.println(e.getMessage());
		}
	}

}
