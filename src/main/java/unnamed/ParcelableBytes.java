/*
 * Holds a byte array and passes the base class a copy of its first 25 bytes. The copy is
 * zero-padded when the array is shorter, and getBytes returns the whole array.
 */
package unnamed;

import java.util.Arrays;

public final class ParcelableBytes extends ParcelableBase {
    public final byte[] data;

    public ParcelableBytes(byte[] metadata) {
        super(Arrays.copyOfRange(metadata, 0, 25));
        this.data = metadata;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
