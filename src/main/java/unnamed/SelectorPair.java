/*
 * Immutable holder of a key selector, a value selector and a ComposableBlock, exposed as a
 * SelectorEntry.
 */
package unnamed;

public final class SelectorPair implements SelectorEntry {
    public final ResultTransform keySelector;
    public final ResultTransform valueSelector;
    public final ComposableBlock scope;

    public SelectorPair(ResultTransform keySelector, ResultTransform valueSelector, ComposableBlock scope) {
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.scope = scope;
    }

    /**
     * getKey and getValue return the stored selectors as given, and scope has no accessor here.
     */
    @Override
    public final ResultTransform getKey() {
        return this.keySelector;
    }

    @Override
    public final ResultTransform getValue() {
        return this.valueSelector;
    }
}
