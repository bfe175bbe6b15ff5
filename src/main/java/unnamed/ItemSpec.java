/*
 * Read-only description of a named item with a kind and an indexed list of child specs reached
 * through getItem.
 */
package unnamed;

public interface ItemSpec {
   String getName();

   ItemKind getType();

   int getCount();

   ItemSpec getItem(int index);
}
