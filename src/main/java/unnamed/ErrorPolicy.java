/*
 * Receives an exception or a HandledResult and answers each with a boolean.
 */
package unnamed;

public interface ErrorPolicy {
    boolean handleException(Exception exception);
    boolean handleResult(HandledResult result);
}
