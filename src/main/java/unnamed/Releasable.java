/*
 * Declares a single close method taking no arguments and returning nothing.
 */
package unnamed;

public interface Releasable {
    void close();
}
