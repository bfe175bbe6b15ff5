/*
 * Subtracts an inset, read from a supplier, from the overscroll values before handing them to a
 * delegate clamper.
 */
package unnamed;

public final class DirectionalOffset implements OffsetClamper {

    public final OffsetClamper delegate;
    public final boolean alwaysOffset;
    public final LayoutDirection layoutDirection;
    public final Action2 inset;

    public DirectionalOffset(Action2 getInset, LayoutDirection layoutDirection, boolean alwaysOffset, OffsetClamper delegate) {
        this.inset = getInset;
        this.layoutDirection = layoutDirection;
        this.alwaysOffset = alwaysOffset;
        this.delegate = delegate;
    }

    @Override
    public final float computeOverscroll(float f, float f2, float f3) {
        // The inset is read fresh on each call and truncated to an int. With inset 8, f 100 and f3
        // 50 in left-to-right layout the delegate gets 92, f2 and 42; right-to-left without
        // alwaysOffset gives 100, f2 and 42.
        float insetValue = ((Number) this.inset.get()).intValue();
        return this.delegate.computeOverscroll((this.alwaysOffset || this.layoutDirection != LayoutDirection.Rtl) ? f - insetValue : f, f2, f3 - insetValue);
    }
}
