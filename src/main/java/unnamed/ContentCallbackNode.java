/*
 * Forwards each content update scope to the callback field, which must be assigned before the
 * first update arrives.
 */
package unnamed;

public final class ContentCallbackNode extends ValueHolderBase implements ContentDrawNode {

    public ResultTransform callback;

    @Override
    public final void onContentUpdate(MeasureContext contentDrawScope) {
        this.callback.invoke(contentDrawScope);
    }
}
