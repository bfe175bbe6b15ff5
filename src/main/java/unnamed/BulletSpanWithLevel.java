/*
 * Immutable value that pairs a bullet with its indentation level and start position, with
 * equality, hashing and a readable toString over all three fields.
 */
package unnamed;

public final class BulletSpanWithLevel {

    public final Bullet bullet;

    public final int indentationLevel;
    public final int start;

    public BulletSpanWithLevel(Bullet bullet, int indentationLevel, int start) {
        this.bullet = bullet;
        this.indentationLevel = indentationLevel;
        this.start = start;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletSpanWithLevel)) {
            return false;
        }
        BulletSpanWithLevel bulletSpanWithLevel = (BulletSpanWithLevel) obj;
        // Bullets are compared through CollectionsHelper.areEqual and the two ints by ==; all
        // three must match.
        return CollectionsHelper.areEqual(this.bullet, bulletSpanWithLevel.bullet) && this.indentationLevel == bulletSpanWithLevel.indentationLevel && this.start == bulletSpanWithLevel.start;
    }

    public final int hashCode() {
        // Calls bullet.hashCode() directly, so hashing needs a non-null bullet. The bullet's hash
        // seeds the chain, indentationLevel folds in next, and start is added last.
        return Integer.hashCode(this.start) + HashMath.combineInt(this.indentationLevel, this.bullet.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BulletSpanWithLevel(bullet=");
        sb.append(this.bullet);
        sb.append(", indentationLevel=");
        sb.append(this.indentationLevel);
        sb.append(", start=");
        return HashUtil.appendClosing(sb, this.start, ")");
    }
}
