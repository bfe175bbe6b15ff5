/*
 * Checked exception carrying only a message, which callers must declare or catch.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
