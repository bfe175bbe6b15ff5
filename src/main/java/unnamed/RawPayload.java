/*
 * Bundles an int type, a byte array payload and a compressed flag; the array is stored by
 * reference, not copied.
 */
package unnamed;

public final class RawPayload {
    public final int type;
    public final byte[] payload;
    public final boolean compressed;

    public RawPayload(int type, byte[] payload, boolean compressed) {
        this.type = type;
        this.payload = payload;
        this.compressed = compressed;
    }
}
