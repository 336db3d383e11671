/*
 * Keeps string values in RMS, one record store per key, with the value in record 1. Get returns ""
 * when the store is absent or reading fails. Set creates the store if needed and then adds or
 * overwrites the record. Both methods close the store in finally.
 */
package BralaTix;

import javax.microedition.rms.RecordStore;

// One record store a key; its first record holds the value
public class rms_counter {

    public static String Get(String key) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(key, false);
            // The bytes are decoded with the platform default encoding, the same encoding that
            // getBytes uses in Set.
            return new String(rs.getRecord(1));
        } catch (Exception e) {
            return "";
        } finally {
            close(rs);
        }
    }

    public static void Set(String key, String value) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes();
            // In a fresh store the first added record gets ID 1, which is the record that Get and
            // setRecord use.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(data, 0, data.length);
            } else {
                rs.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
            System.out.println("RMS Exception " + e);
        } finally {
            close(rs);
        }
    }

    /**
     * When opening fails, rs is null, and the resulting exception is swallowed here like any
     * other.
     */
    static void close(RecordStore rs) {
        try {
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
