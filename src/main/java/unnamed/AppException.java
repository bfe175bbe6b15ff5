/*
 * Unchecked exception that carries a message and, optionally, the underlying cause.
 */
package unnamed;

public class AppException extends RuntimeException {
    public AppException(String msg) {
        super(msg);
    }

    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
