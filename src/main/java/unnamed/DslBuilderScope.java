/*
 * Collects child entries into a ChildList by running the builder block on the new scope in its
 * constructor; each entry is a SelectorPair of two functions and a content block.
 */
package unnamed;

public final class DslBuilderScope extends IntervalContentBase {

    public final ChildList children = new ChildList(3);

    public DslBuilderScope(ResultTransform block) {
        // The field initializer has already created children, so the block can add items here.
        block.invoke(this);
    }

    @Override
    public final ChildList getChildren() {
        return this.children;
    }

    public final void addItem(int tag, ResultTransform builder, ResultTransform init,
                              ComposableBlock content) {
        SelectorPair entry = new SelectorPair(builder, init, content);
        this.children.add(tag, entry);
    }

    public static void addTitledItem(DslBuilderScope scope, String title, ComposableBlock handler, int tag) {
        // Bit 0 of tag means no title was passed
        if ((tag & 1) != 0) {
            title = null;
        }

        ChildList children = scope.children;
        SelectorPair entry = new SelectorPair(
                (title != null) ? new UiMessage(8, title) : null,
                new DispatchFunction2(7),
                new ComposableBlock(-857469575, new ContentBlockLambda(1, handler), true));
        int index = 1;

        // The entry is added under 1 whatever tag was passed.
        children.add(index, entry);
    }


}
