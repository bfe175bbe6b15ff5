/*
 * Enumerates three device conditions: unmetered network, idle and charging.
 */
package unnamed;

public enum ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    private ConstraintType() {
    }
}
