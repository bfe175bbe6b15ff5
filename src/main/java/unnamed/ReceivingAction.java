/*
 * Abstract base for receiving actions, typed as a ViewIntent.
 */
package unnamed;

public abstract class ReceivingAction implements ViewIntent {
}
