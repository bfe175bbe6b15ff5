/*
 * Keyed access to stored values by DateField: a presence check, typed int, long and stream reads,
 * and a record write through a callback.
 */
package unnamed;

public interface StorageAccess {
    boolean hasData(DateField dateField);

    int readInt(DateField dateField);

    long readLong(DateField dateField);

    DataStream readStream(DateField dateField);

    Object writeRecord(ValueCallback valueCallback);
}
