/*
 * Marker interface adding no members of its own to BaseContract.
 */
package unnamed;

public interface ReceivingDetailViewModel extends BaseContract {
}
