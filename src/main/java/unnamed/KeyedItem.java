/*
 * Exposes a string key for an item, and each implementor supplies that key.
 */
package unnamed;

public interface KeyedItem {

   String key();
}
