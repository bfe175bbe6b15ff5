/*
 * An immutable pair of an Integer and any object, usable as a hash key: both equality and hash
 * combine the two parts.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JoinedKey) {
                JoinedKey other = (JoinedKey) o;
                if (left.equals(other.left) && Objects2.areEqual(right, other.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = left.hashCode() * 31;
        Object right = this.right;
        // An enum adds its ordinal instead of its identity hash, so the hash stays the same across
        // runs. For example, left 2 with an enum of ordinal 3 gives 2*31+3 = 65.
        return (right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0) + hash;
    }

    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
