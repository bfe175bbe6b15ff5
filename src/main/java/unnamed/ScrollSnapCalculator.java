/*
 * Snap rules for a lazy list, read from its current layout info. getOverscroll shortens a fling
 * distance by the average item size. snapToItem measures each non-placeholder item's distance from
 * the centred snap point. It then picks the nearest item on either side, or the item in the fling
 * direction when the velocity is high.
 */
package unnamed;

import java.util.List;

public final class ScrollSnapCalculator implements SnapOffsetProvider {
    public ScrollSnapCalculator(ListScrollState lazyListState, CoroutineParentKey decayAnimationSpec) {
        this.layoutState = lazyListState;
        this.flingSpec = decayAnimationSpec;
    }

    @Override
    public final float getOverscroll(float f) {
        float abs = Math.abs(f);
        List<LazyItemInfo> arrayList = this.layoutState.getLayoutInfo().items;
        int i = 0;
        // The average item size uses integer division and stays 0 for an empty list. Example:
        // sizes 100, 120 and 140 average 120, so f -500 returns -380 and f 50 returns 0.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                i += arrayList.get(i2).size;
            }
            i /= size;
        }
        float f2 = abs - i;
        if (f2 < 0.0f) {
            f2 = 0.0f;
        }
        return Math.signum(f) * f2;
    }

    @Override
    public final float snapToItem(float f) {
        ListScrollState state = this.layoutState;
        float f2 = Float.NEGATIVE_INFINITY;
        float f3 = Float.POSITIVE_INFINITY;
        List<LazyItemInfo> arrayList = state.getLayoutInfo().items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LazyItemInfo regular = arrayList.get(i);
            if (regular == null || !regular.isPlaceholder) {
                LazyMeasureResult info = state.getLayoutInfo();
                // Main-axis viewport size: the low 32 bits of the packed size for a vertical list,
                // the high 32 bits otherwise.
                int i3 = (int) (info.arrangement == OrientationKind.Vertical ? info.packedSize() & 4294967295L : info.packedSize() >> 32);
                int i2 = -state.getLayoutInfo().viewportStart;
                int i4 = state.getLayoutInfo().afterContent;
                int i5 = regular.size;
                int i6 = regular.offset;
                int beforeContent = state.getLayoutInfo().beforeContent;
                this.flingSpec.getClass();
                // distance of the item from the centered snap position
                float f4 = (float) i6 - ((i3 - i2 - i4) / 2 - i5 / 2);
                // f2 keeps the closest distance at or before the snap point and f3 the closest at
                // or after it. With viewport 1000, no padding and item size 200, the point is
                // offset 400, so an item at 350 gives -50.
                if (f4 <= 0.0f && f4 > f2) {
                    f2 = f4;
                }
                if (f4 >= 0.0f && f4 < f3) {
                    f3 = f4;
                }
            }
        }
        Density density = ((LazyMeasureResult) state.layoutInfoState.getValue()).density;
        // 0 = closest item, 1 = forward, 2 = backward
        int i8 = 0;
        // A velocity below 400 (converted by density) snaps to the closest item; above that, its
        // sign picks the forward or backward side.
        if (!(Math.abs(f) < density.toPx(400.0f))) {
            if (f > 0.0f) {
                i8 = 1;
            } else {
                i8 = 2;
            }
        }
        float f5 = 0.0f;
        if (i8 == 1) {
            f5 = f3;
        } else if (i8 == 2) {
            f5 = f2;
        } else if (i8 == 0) {
            // Picks the smaller magnitude, with ties going to f3: f2 -50 and f3 80 give -50.
            f5 = Math.abs(f3) > Math.abs(f2) ? f2 : f3;
        }
        // An infinite value means no item was found on the chosen side, so no snap movement is
        // returned.
        if (f5 == Float.POSITIVE_INFINITY) {
            return 0.0f;
        }
        if (f5 == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return f5;
    }

    public final ListScrollState layoutState;
    public final CoroutineParentKey flingSpec;
}
