/*
 * Supplies an Item for an integer index through its single get method.
 */
package unnamed;

public interface ItemProvider {
    Item get(int index);
}
