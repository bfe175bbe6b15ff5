/*
 * Holds a ReturnReceivingApi set once at construction in a final field.
 */
package unnamed;

public final class ReceivingRepository {
    public final ReturnReceivingApi payload;

    public ReceivingRepository(ReturnReceivingApi payload) {
        this.payload = payload;
    }
}
