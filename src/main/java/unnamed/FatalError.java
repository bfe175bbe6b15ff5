/*
 * Error subclass carrying only a message, needing no throws declaration.
 */
package unnamed;

public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
    }
}
