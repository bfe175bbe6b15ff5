/*
 * Single-method contract for objects that supply a value on demand, returned as Object.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
