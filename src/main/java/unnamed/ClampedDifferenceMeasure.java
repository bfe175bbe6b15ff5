/*
 * Combines two SelectedValue insets into one that reports, for each side, the base value minus the
 * subtracted value, floored at zero. Left and right pass the layout direction to both operands, so
 * direction-dependent insets resolve the same way on both sides. Equality, hashing and the "(a -
 * b)" string all come from the two operands.
 */
package unnamed;

public final class ClampedDifferenceMeasure implements SelectedValue {
    public final SelectedValue base;
    public final SelectedValue subtracted;

    public ClampedDifferenceMeasure(SelectedValue selectedValue, SelectedValue selectedValue2) {
        this.base = selectedValue;
        this.subtracted = selectedValue2;
    }

    @Override
    public final int getTop(Density density) {
        int difference = this.base.getTop(density) - this.subtracted.getTop(density);
        // Clamping keeps the result non-negative: base 8 minus subtracted 12 gives -4, returned as
        // 0, while 12 minus 8 returns 4.
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getBottom(Density density) {
        int difference = this.base.getBottom(density) - this.subtracted.getBottom(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        int difference = this.base.getLeft(density, layoutDirection) - this.subtracted.getLeft(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        int difference = this.base.getRight(density, layoutDirection) - this.subtracted.getRight(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifferenceMeasure)) {
            return false;
        }
        ClampedDifferenceMeasure clampedDifferenceMeasure = (ClampedDifferenceMeasure) obj;
        return Checks.areEqual(clampedDifferenceMeasure.base, this.base) && Checks.areEqual(clampedDifferenceMeasure.subtracted, this.subtracted);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a 31 multiplier, consistent with equals; operand order
        // matters, so (a - b) and (b - a) usually hash differently.
        return this.subtracted.hashCode() + (this.base.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.base + " - " + this.subtracted + ')';
    }
}
