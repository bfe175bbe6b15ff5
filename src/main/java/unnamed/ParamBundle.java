/*
 * Adds nothing to NodeIterator; its constructor passes both arguments straight up.
 */
package unnamed;

public final class ParamBundle extends NodeIterator {
    public ParamBundle(TrieEntry trieEntry, ArrayIterator[] arrayIteratorArray) {
        super(trieEntry, arrayIteratorArray);
    }
}
