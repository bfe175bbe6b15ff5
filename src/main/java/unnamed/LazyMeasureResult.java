/*
 * Result of a lazy-list measure pass. It wraps an inner MeasureResult, forwards all seven
 * MeasureResult methods to it, and adds the anchor item, the visible items, the viewport bounds
 * and layout parameters. copyWithScrollDelta applies a small scroll by shifting the already
 * measured items in place, and returns null whenever the shifted items could stop reaching the
 * viewport edges. measuredSize packs the inner result's two sizes into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyMeasureResult implements MeasureResult {
    public final LazyMeasuredItem anchor;
    public final int firstIndex;
    public final MeasureResult measureResult;
    public final boolean reverseLayout;
    public final float spacing;
    public final List items;
    public final float offset;
    public final boolean isVertical;
    public final CoroutineScope fling;
    public final int viewportStart;
    public final int viewportEnd;
    public final Density layoutDirection;
    public final long packedSize;
    public final int itemCount;
    public final int beforeContent;
    public final int afterContent;
    public final OrientationKind arrangement;
    public final int spanCount;

    public LazyMeasureResult(LazyMeasuredItem anchor, int firstIndex, boolean reverseLayout, float spacing, MeasureResult measureResult, float offset, boolean isVertical, CoroutineScope fling, Density layoutDirection, long packedSize, int itemCount, List items, int viewportStart, int viewportEnd, int beforeContent, OrientationKind arrangement, int afterContent, int spanCount) {
        this.anchor = anchor;
        this.firstIndex = firstIndex;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.measureResult = measureResult;
        this.offset = offset;
        this.isVertical = isVertical;
        this.fling = fling;
        this.layoutDirection = layoutDirection;
        this.packedSize = packedSize;
        this.itemCount = itemCount;
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.beforeContent = beforeContent;
        this.arrangement = arrangement;
        this.afterContent = afterContent;
        this.spanCount = spanCount;
    }

    @Override
    public final Map a() {
        return this.measureResult.a();
    }

    @Override
    public final void b() {
        this.measureResult.b();
    }

    @Override
    public final Function2 c() {
        return this.measureResult.c();
    }

    @Override
    public final int d() {
        return this.measureResult.d();
    }

    @Override
    public final Function1 e() {
        return this.measureResult.e();
    }

    @Override
    public final Function1 f() {
        return this.measureResult.f();
    }

    @Override
    public final int g() {
        return this.measureResult.g();
    }

    /**
     * A null result means the shortcut was refused. On success, the items and their offsets are
     * changed in place, and the same list is passed to the copy, so this result's items move as
     * well.
     */
    public final LazyMeasureResult copyWithScrollDelta(int delta, boolean updateAnimations) {
        int anchorSize;
        List list = this.items;
        // Bails out for a vertical layout, an empty item list, a missing anchor or an anchor whose
        // size with spacings is zero. The assignment inside the condition captures anchorSize for
        // the range check below.
        if (this.isVertical || list.isEmpty() || this.anchor == null || (anchorSize = this.anchor.sizeWithSpacings()) == 0) {
            return null;
        }
        // firstIndex moves against the delta. For example, firstIndex 5 with anchorSize 20 and
        // delta 3 gives 2, while delta 6 gives -1 and is rejected.
        int newFirstIndex = this.firstIndex - delta;
        if (newFirstIndex < 0 || newFirstIndex >= anchorSize) {
            return null;
        }
        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionsHelper.first(list);
        LazyMeasuredItem lastItem = (LazyMeasuredItem) CollectionsHelper.last(list);
        // The loop below never moves nonScrollable items, so an end item carrying that flag would
        // stay put while the rest shift.
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }
        int firstOffset = firstItem.mainAxisOffset;
        int end = this.viewportEnd;
        int start = this.viewportStart;
        // For a negative delta, the smaller of two gaps must exceed the distance: the first item's
        // far edge past viewportStart, and the last item's far edge past viewportEnd. For example,
        // a first item at offset -10 with size 40 and a start of 0 leaves 30, so delta -30 returns
        // null but delta -29 proceeds. A positive delta is checked against the near edges in the
        // same way.
        if (delta < 0) {
            if (Math.min((firstItem.sizeWithSpacings() + firstOffset) - start, (lastItem.sizeWithSpacings() + lastItem.mainAxisOffset) - end) <= (-delta)) {
                return null;
            }
        } else if (Math.min(start - firstOffset, end - lastItem.mainAxisOffset) <= delta) {
            return null;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LazyMeasuredItem item = (LazyMeasuredItem) list.get(index);
            boolean vertical = item.isVertical;
            int[] offsets = item.placeableOffsets;
            if (!item.nonScrollable) {
                item.mainAxisOffset += delta;
                int length = offsets.length;
                for (int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                    // offsets hold (x, y) pairs; only the main-axis coordinate moves
                    if (offsetIndex % 2 == 0 ? !vertical : vertical) {
                        offsets[offsetIndex] = offsets[offsetIndex] + delta;
                    }
                }
                if (updateAnimations) {
                    int placeableCount = item.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        // Each placeable's animation, if present, gets the same main-axis shift in
                        // its packed rawOffset, so it stays aligned with the moved item.
                        DisappearingItem animation = item.animator.animationAt(placeableIndex, item.key);
                        if (animation != null) {
                            long packed = animation.rawOffset;
                            int x;
                            int y;
                            if (vertical) {
                                x = (int) (packed >> 32);
                                y = (int) (packed & 4294967295L) + delta;
                            } else {
                                x = (int) (packed >> 32) + delta;
                                y = (int) (packed & 4294967295L);
                            }
                            // Repacks x into the high 32 bits and y into the low 32. Masking y
                            // stops a negative y from setting the high bits.
                            animation.rawOffset = y & 4294967295L | (long) x << 32;
                        }
                    }
                }
            }
        }
        // The copy is flagged reverse when this result already was or when the delta is positive.
        // The delta is passed as the copy's spacing value.
        boolean reverse = this.reverseLayout || delta > 0;
        float consumed = delta;
        return new LazyMeasureResult(this.anchor, newFirstIndex, reverse, consumed, this.measureResult, this.offset, this.isVertical, this.fling, this.layoutDirection, this.packedSize, this.itemCount, this.items, this.viewportStart, this.viewportEnd, this.beforeContent, this.arrangement, this.afterContent, this.spanCount);
    }

    public final long measuredSize() {
        MeasureResult result = this.measureResult;
        // g() goes into the high 32 bits and d() into the low 32. For example, g 300 and d 200
        // pack to 300 << 32 | 200.
        return (long) result.g() << 32 | result.d() & 4294967295L;
    }
}
