/*
 * Get and set access to a ChainedNode. merge returns null unless an implementor overrides it.
 */
package unnamed;

public interface ValueHolder {

   ChainedNode getValue();

   void setValue(ChainedNode node);

   default ChainedNode merge(ChainedNode previous, ChainedNode current, ChainedNode applied) {
      return null;
   }
}
