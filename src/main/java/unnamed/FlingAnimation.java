/*
 * Float transform whose kind selects the behaviour: kind 0 applies a measured scroll delta, kind 1
 * delegates to another PalletSyncResult, and any other kind runs a cancellable decay step. The
 * same state object is cast to different types depending on the caller. getItemOffset and
 * getLastVisibleIndex treat it as a LazyListState, while compute treats it as a DragDelta or a
 * PalletSyncScope. getItemOffset returns a real offset for visible items and an estimate computed
 * from the average item size for items off screen.
 */
package unnamed;

import java.util.List;

public final class FlingAnimation implements PalletSyncResult {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes state, which is the reverse of the
     * field declaration order.
     */
    public FlingAnimation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    // Offset of the item at the given index; estimated from the item size when it is not visible.
    public static int getItemOffset(FlingAnimation animation, int index) {
        LazyListState listState = (LazyListState) animation.state;
        LazyMeasureResult layoutInfo = listState.layoutInfo();
        if (!layoutInfo.items.isEmpty()) {
            int firstIndex = listState.firstVisibleItemIndex();
            // The index is treated as visible only when it lies between the first visible index
            // and the last laid-out item's index, inclusive.
            if (index <= animation.getLastVisibleIndex() && firstIndex <= index) {
                List items = layoutInfo.items;
                int size = items.size();
                int position = 0;
                Object item;
                while (true) {
                    if (position >= size) {
                        item = null;
                        break;
                    }
                    item = items.get(position);
                    if (((LazyItem) item).index == index) {
                        break;
                    }
                    position++;
                }
                LazyItem found = (LazyItem) item;
                if (found != null) {
                    return found.offset;
                }
                // A visible index with no matching laid-out item falls back to offset 0.
                return 0;
            }
            int itemSize = LazyLayoutUtils.averageItemSize(layoutInfo);
            // For example, index 10 with first visible index 4, an average size of 50 and a scroll
            // offset of 20 gives (10 - 4) * 50 - 20 = 280.
            return (index - listState.firstVisibleItemIndex()) * itemSize - listState.firstVisibleItemScrollOffset();
        }
        return 0;
    }

    @Override
    public final float compute(float value) {
        int k = this.kind;
        Object tag = this.state;
        Object data = this.target;
        // Kind 0 and kind 1 read target as their data. The default branch reads target as the
        // DelayTarget and state as the PalletSyncScope.
        switch (k) {
            case 0: {
                ScrollableState s = (ScrollableState) data;
                // The result is the measured value minus the measurer's current offset, and the
                // measured value itself is passed to the DragDelta.
                float concealThickness = s.measurer.measure(value);
                float d = concealThickness - s.measurer.info.offset();
                DragDelta.applyDelta((DragDelta) tag, concealThickness);
                return d;
            }
            case 1:
                value = ((PalletSyncResult) data).compute(value);
                return value;
            default: {
                DelayTarget delayTarget = (DelayTarget) data;
                // Zero values go straight through. A non-zero value is processed only while
                // cancelFlag reads true, and otherwise throws CancellationError.
                if (Math.abs(value) != 0.0F && !(Boolean) delayTarget.cancelFlag.get()) {
                    throw new CancellationError(0, "The fling animation was cancelled");
                }
                // The value passes through toRaw, fromRaw, decay(2, ...), clamp and toOutput, in
                // that order.
                return delayTarget.toOutput(delayTarget.clamp(((PalletSyncScope) tag).decay(2, delayTarget.fromRaw(delayTarget.toRaw(value)))));
            }
        }
    }

    /**
     * Returns the index of the last laid-out item, or 0 when nothing is laid out.
     */
    public int getLastVisibleIndex() {
        LazyItem lastOrNull = (LazyItem) CollectionUtils.lastOrNull(((LazyListState) this.state).layoutInfo().items);
        if (lastOrNull != null) {
            return lastOrNull.index;
        }
        return 0;
    }
}
