/*
 * Exception type that passes its message straight to BaseException.
 */
package unnamed;

public final class NamedException extends BaseException {

    public NamedException(String message) {
        super(message);
    }
}
