/*
 * Immutable holder of four integer insets with field-by-field equality, a hash that matches it and
 * a readable toString.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public int hashCode() {
        // The hash folds left, top, right and bottom in that order with multiplier 31; insets 1,
        // 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently.
        int hash = this.left;
        hash = hash * 31 + this.top;
        hash = hash * 31 + this.right;
        hash = hash * 31 + this.bottom;
        return hash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsValues) {
                InsetsValues insets = (InsetsValues)other;
                // All four fields must match; since the class is final, no subclass instance can
                // reach this check.
                if (this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
