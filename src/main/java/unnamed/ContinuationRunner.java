/*
 * Single-method interface: run takes a ContinuationHandle and returns an untyped Object.
 */
package unnamed;

public interface ContinuationRunner {
    Object run(ContinuationHandle continuation);
}
