/*
 * Interface extending ValueSource that adds one getValue method returning Object.
 */
package unnamed;

public interface ValueHolder2 extends ValueSource {
    Object getValue();
}
