/*
 * Sizes a layout to its largest child. Each intrinsic query returns the largest value any child
 * reports, and measure takes the widest and tallest measured child. The measured size is also
 * published to the owner's measuredSize state, packed into one long. The hasChanged flag decides
 * which measure passes may write that state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SortMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead pass and never cleared here; after that, normal passes stop
     * writing the size.
     */
    public boolean hasChanged;
    public final MeasuredSizeOwner owner;

    public SortMeasurePolicy(MeasuredSizeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i11) {
        // An empty child list yields 0; otherwise the result is the maximum over children, so
        // widths 10, 30 and 20 give 30.
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasureScope) list.get(0)).maxIntrinsicWidth(i11);
        int last = list.size() - 1;
        int i12 = 1;
        // The loop starts at index 1 because child 0 seeded max; with a single child it is
        // skipped.
        if (1 <= last) {
            while (true) {
                int candidate = ((MeasureScope) list.get(i12)).maxIntrinsicWidth(i11);
                if (candidate > max) {
                    max = candidate;
                }
                if (i12 == last) {
                    break;
                }
                i12++;
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i11) {
        // Same max-over-children rule as maxIntrinsicWidth, with 0 for no children.
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasureScope) list.get(0)).maxIntrinsicHeight(i11);
        int last = list.size() - 1;
        int i12 = 1;
        if (1 <= last) {
            while (true) {
                int candidate = ((MeasureScope) list.get(i12)).maxIntrinsicHeight(i11);
                if (candidate > max) {
                    max = candidate;
                }
                if (i12 == last) {
                    break;
                }
                i12++;
            }
        }
        return max;
    }

    @Override
    public final MeasureResult measure(RequestFactory measureScope, List list, long j) {
        MutableState mutableState = this.owner.measuredSize;
        ArrayList arrayList = new ArrayList<>(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // Every child is measured with the same incoming constraints; the largest width and
        // largest height are tracked separately and may come from different children.
        for (int i = 0; i < size; i++) {
            PaintKey placeable = ((MeasureScope) list.get(i)).measure(j);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            arrayList.add(placeable);
        }
        // Width goes into the high 32 bits, height into the low 32 bits.
        if (measureScope.isLookingAhead()) {
            // Width 100 and height 50 pack to 100 × 2^32 + 50 = 429496729650; masking the height
            // keeps a negative value from spilling into the width bits.
            this.hasChanged = true;
            mutableState.setValue(new SheetDragInfo((maxHeight & 0xffffffffL) | ((long) maxWidth << 32)));
        } else if (!this.hasChanged) {
            mutableState.setValue(new SheetDragInfo((maxHeight & 0xffffffffL) | ((long) maxWidth << 32)));
        }
        PlacementLambda placementLambda = new PlacementLambda(1, arrayList);
        // The layout reports the largest child size and places the measured children through the
        // placement lambda.
        return measureScope.createDefault(maxWidth, maxHeight, SpacingDefaults2.EMPTY, placementLambda);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i11) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasureScope) list.get(0)).minIntrinsicWidth(i11);
        int last = list.size() - 1;
        int i12 = 1;
        if (1 <= last) {
            while (true) {
                int candidate = ((MeasureScope) list.get(i12)).minIntrinsicWidth(i11);
                if (candidate > max) {
                    max = candidate;
                }
                if (i12 == last) {
                    break;
                }
                i12++;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i11) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasureScope) list.get(0)).minIntrinsicHeight(i11);
        int last = list.size() - 1;
        int i12 = 1;
        if (1 <= last) {
            while (true) {
                int candidate = ((MeasureScope) list.get(i12)).minIntrinsicHeight(i11);
                if (candidate > max) {
                    max = candidate;
                }
                if (i12 == last) {
                    break;
                }
                i12++;
            }
        }
        return max;
    }
}
