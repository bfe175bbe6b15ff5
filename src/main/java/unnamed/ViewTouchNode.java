/*
 * A touch-handling modifier node whose handler must be set before getHandler is called.
 */
package unnamed;

public final class ViewTouchNode implements ModifierElement {
    public GestureState gestureState;
    public TouchHandler handler;
    public boolean isInBounds;
    public final ProviderBuilder localView = new ProviderBuilder(this);

    public final ResultTransform getHandler() {
        TouchHandler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        // With no handler, throwUninitialized is called with "onTouchEvent"; if that call returns,
        // throw null raises a NullPointerException.
        CollectionsHelper.throwUninitialized("onTouchEvent");
        throw null;
    }
}
