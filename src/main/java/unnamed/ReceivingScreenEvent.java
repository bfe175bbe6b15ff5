/*
 * Declares no members of its own; it only extends BaseInterface.
 */
package unnamed;

public interface ReceivingScreenEvent extends BaseInterface {
}
