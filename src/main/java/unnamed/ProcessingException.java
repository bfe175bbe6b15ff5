/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(Throwable th) {
        super(th);
    }
}
