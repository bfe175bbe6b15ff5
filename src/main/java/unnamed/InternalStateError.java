/*
 * Final unchecked Error carrying a message and, optionally, a cause that is handed to Error.
 */
package unnamed;

public final class InternalStateError extends Error {
    public InternalStateError(String message) {
        super(message);
    }

    public InternalStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
