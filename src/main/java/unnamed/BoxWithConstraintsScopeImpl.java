/*
 * Value-like scope that pairs a density with packed layout constraints, so callers can read the
 * maximum width in dp and attach an alignment to a modifier chain. Equality, hashing and the text
 * form are all derived from these two values.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements BoxWithConstraintsScope {
    public final Density density;
    public final long constraints;

    /**
     * The subcompose scope is kept as the density used for the px-to-dp conversion.
     */
    public BoxWithConstraintsScopeImpl(SubcomposeScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final ModifierChain align(ModifierChain modifier, Alignment alignment) {
        return modifier.then(new BoxChildDataElement(alignment, false));
    }

    /**
     * Converts the bounded maximum width from pixels to dp through the stored density; when the
     * width is unbounded, the result is positive infinity.
     */
    public final float getMaxWidth() {
        long constraints = this.constraints;
        if (Constraints.hasBoundedWidth(constraints)) {
            int maxWidth = Constraints.maxWidth(constraints);
            return this.density.toDp(maxWidth);
        }

        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoxWithConstraintsScopeImpl) {
                BoxWithConstraintsScopeImpl that = (BoxWithConstraintsScopeImpl) other;
                // Densities are compared null-safely and constraints by their packed value, so two
                // distinct scopes built from equal inputs compare equal.
                if (CollectionsHelper.nullSafeEquals(this.density, that.density) && Constraints.valueEquals(this.constraints, that.constraints)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int densityHash = this.density.hashCode();
        // Combines the density hash times 31 plus the hash of the constraints' long, using the
        // same two fields as equals.
        return Long.hashCode(this.constraints) + densityHash * 31;
    }

    @Override
    public final String toString() {
        String constraintsText = Constraints.asString(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ")";
    }
}
