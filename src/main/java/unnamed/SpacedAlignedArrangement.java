/*
 * Horizontal arrangement that places items one after another with a pixel gap. It shrinks the gap
 * and clamps positions so items stay within the available width, and for right-to-left layouts it
 * fills backwards from the end. equals, hashCode and toString use the spacing and the alignment.
 */
package unnamed;

public final class SpacedAlignedArrangement implements HorizontalArrangement, ArrangementStrategy {

    public final float spacing;
    public final IllegalStateHelper alignment;
    public final float spacingValue;

    public SpacedAlignedArrangement(float spacing, IllegalStateHelper alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        // spacingValue always holds the constructor spacing and is the value getGap reports.
        this.spacingValue = spacing;
    }

    @Override
    public final float getGap() {
        return spacingValue;
    }

    @Override
    public final void arrange(Density density, int n, int[] size, LayoutDirection layoutdirection, int[] outPosition) {
        // With no items the method returns before writing anything to outPosition.
        if(size.length == 0)
            return;

        // The gap is rounded to pixels once; for example, n = 100, sizes [30, 30] and a gap of 10
        // give positions 0 and 40 left to right, or 70 and 30 right to left, with 30 pixels left
        // over in both.
        int i = density.roundToPx(spacing);
        boolean flag = layoutdirection == LayoutDirection.Rtl;
        int l = 0;
        int k;

        if(flag) {
            // items are stacked backwards from the end of the available space
            int start = n;
            for(int i1 = 0; i1 < size.length; i1++) {
                outPosition[i1] = Math.max(0, start - size[i1]);
                l = Math.min(i, outPosition[i1]);
                start = outPosition[i1] - l;
            }

            k = start + l;
        } else {
            int i1 = 0;
            for(int j = 0; j < size.length; j++) {
                outPosition[j] = Math.min(i1, n - size[j]);
                // The gap after an item never exceeds the space remaining after it, so the next
                // item cannot start beyond n.
                l = Math.min(i, n - outPosition[j] - size[j]);
                i1 = size[j] + outPosition[j] + l;
            }

            // k is the space left after the last item, not counting the trailing gap.
            k = n - (i1 - l);
        }

        // Leftover space is turned into a shift derived from the layout direction, and the shift
        // is applied only when it is nonzero.
        if(k > 0) {
            float f;
            if(layoutdirection == LayoutDirection.Ltr)
                f = -1F;
            else
                f = 1.0F;
            int offset = Math.round((1.0F + f) * ((float)k / 2.0F));
            if(flag)
                offset -= k;
            if(offset != 0) {
                for(int j = 0; j < outPosition.length; j++)
                    outPosition[j] += offset;

            }
        }
    }

    @Override
    public final void arrange(Density density, int n, int size[], int outPosition[]) {
        // Without a direction argument, left-to-right is assumed.
        arrange(density, n, size, LayoutDirection.Ltr, outPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj instanceof SpacedAlignedArrangement) {
            obj = (SpacedAlignedArrangement)obj;
            // alignment is compared by reference, while spacing is compared through
            // FloatUtils.areEqual.
            return FloatUtils.areEqual(spacing, ((SpacedAlignedArrangement) (obj)).spacing) && alignment == ((SpacedAlignedArrangement) (obj)).alignment;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(Float.hashCode(spacing) * 31, 31, true) + alignment.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Arrangement#spacedAligned(")).append(FloatUtils.toDisplayString(spacing)).append(", ").append(alignment).append(")").toString();
    }
}
