/*
 * Places a dropdown popup next to its anchor inside the window. The constructor turns the packed
 * content offset into pixel offsets and a margin, and builds the horizontal and vertical candidate
 * placements once. calculatePosition tries the horizontal and then the vertical candidates in a
 * fixed order, keeps the first result that fits and falls back to the last candidate otherwise. It
 * then packs x and y into one long, reports the popup rectangle to the callback and returns that
 * long.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {
    public DropdownMenuPositionProvider(long contentOffset, Density density, BoundsCallback onPositionCalculated) {
        // The 48 goes through density.roundToPx, so the margin used for window-edge placement and
        // the vertical fit test is in pixels.
        int verticalMargin = density.roundToPx(48.0f);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMargin;
        this.onPositionCalculated = onPositionCalculated;
        // The high 32 bits of contentOffset hold the raw float bits of the horizontal offset, so
        // Float.intBitsToFloat recovers the value before it is rounded to pixels.
        int horizontalOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        this.anchorStart = new AnchorAlignedHorizontal(StringKeys.START, StringKeys.START, horizontalOffset);
        this.anchorEnd = new AnchorAlignedHorizontal(StringKeys.END, StringKeys.END, horizontalOffset);
        this.windowLeft = new WindowAlignedHorizontal(AlignmentKeys.LEFT);
        this.windowRight = new WindowAlignedHorizontal(AlignmentKeys.RIGHT);
        // The mask 4294967295L keeps the low 32 bits, which hold the vertical offset as float
        // bits.
        int verticalOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        ColorKey top = StringKeys.TOP;
        ColorKey bottom = StringKeys.BOTTOM;
        this.belowAnchor = new AnchorAlignedVertical(top, bottom, verticalOffset);
        this.aboveAnchor = new AnchorAlignedVertical(bottom, top, verticalOffset);
        this.centerOnAnchorTop = new AnchorAlignedVertical(StringKeys.CENTER, top, verticalOffset);
        this.windowTop = new WindowAlignedVertical(top, verticalMargin);
        this.windowBottom = new WindowAlignedVertical(bottom, verticalMargin);
    }

    @Override
    public final long calculatePosition(MeasureContext anchorBounds, long windowSize, LayoutDir layoutDirection, long popupSize) {
        int anchorCenterX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // The window-edge fallback sits on the side holding the anchor centre: in a window 1080
        // wide, an anchor centre at x 300 is below 540, so windowLeft is picked.
        WindowAlignedHorizontal windowSide = (anchorCenterX < windowWidth / 2) ? this.windowLeft : this.windowRight;
        HorizontalMenuPosition[] horizontalCandidates = {this.anchorStart, this.anchorEnd, windowSide};
        List horizontalList = Objects2.listOf(horizontalCandidates);
        int size = horizontalList.size();
        int x = 0;
        for (int i = 0; i < size; i++) {
            HorizontalMenuPosition candidate = (HorizontalMenuPosition) horizontalList.get(i);
            int popupWidth = (int) (popupSize >> 32);
            x = candidate.position(anchorBounds, windowSize, popupWidth, layoutDirection);
            // A candidate fits when the popup lies within 0..windowWidth; the last candidate is
            // used even when it does not fit. Example: window 1080, popup 400 and anchorStart
            // giving x 800 ends at 1200, so anchorEnd is tried next.
            if (i == horizontalList.size() - 1 || (x >= 0 && popupWidth + x <= windowWidth)) {
                break;
            }
        }
        int anchorCenterY = (int) (anchorBounds.center() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        WindowAlignedVertical windowEdge = (anchorCenterY < windowHeight / 2) ? this.windowTop : this.windowBottom;
        VerticalMenuPosition[] verticalCandidates = {this.belowAnchor, this.aboveAnchor, this.centerOnAnchorTop, windowEdge};
        List verticalList = Objects2.listOf(verticalCandidates);
        int size2 = verticalList.size();
        int y = 0;
        for (int i3 = 0; i3 < size2; i3++) {
            VerticalMenuPosition candidate = (VerticalMenuPosition) verticalList.get(i3);
            int popupHeight = (int) (popupSize & 4294967295L);
            y = candidate.position(anchorBounds, windowSize, popupHeight);
            // The vertical fit also keeps verticalMargin clear at both edges: with window height
            // 2000, margin 126 and popup height 300, y from 126 to 1574 is accepted.
            if (i3 == verticalList.size() - 1 || (y >= this.verticalMargin && popupHeight + y <= windowHeight - this.verticalMargin)) {
                break;
            }
        }
        // x in the high 32 bits, y in the low 32 bits
        long offset = ((long) x << 32) | (y & 4294967295L);
        // Masking y during packing stops a negative y from sign-extending into the bits of x, so
        // these casts give back the same x and y.
        int offsetX = (int) (offset >> 32);
        int offsetY = (int) (offset & 4294967295L);
        // The callback gets the anchor bounds and the popup rectangle as left, top, right and
        // bottom: the offset plus the popup size.
        this.onPositionCalculated.invoke(anchorBounds, new MeasureContext(offsetX, offsetY, ((int) (popupSize >> 32)) + offsetX, ((int) (popupSize & 4294967295L)) + offsetY));
        return offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
            // Only the four constructor inputs decide equality, since the candidate fields are
            // derived from them; the callback is compared by identity.
            if (this.contentOffset == dropdownMenuPositionProvider.contentOffset && Objects2.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin) {
                return this.onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onPositionCalculated.hashCode() + HashMath.mixInt(this.verticalMargin, (this.density.hashCode() + (Long.hashCode(this.contentOffset) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + ((Object) DpOffsetText.toText(this.contentOffset)) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }

    public final long contentOffset;
    public final Density density;
    public final int verticalMargin;
    public final BoundsCallback onPositionCalculated;
    public final AnchorAlignedHorizontal anchorStart;
    public final AnchorAlignedHorizontal anchorEnd;
    public final WindowAlignedHorizontal windowLeft;
    public final WindowAlignedHorizontal windowRight;
    public final AnchorAlignedVertical belowAnchor;
    public final AnchorAlignedVertical aboveAnchor;
    public final AnchorAlignedVertical centerOnAnchorTop;
    public final WindowAlignedVertical windowTop;
    public final WindowAlignedVertical windowBottom;
}
