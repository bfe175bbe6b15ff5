/*
 * Change event that carries one boolean flag. Two events are equal exactly when their flags match,
 * and the hash code comes from Boolean.hashCode.
 */
package unnamed;

public final class OnChangeIsDamage extends ChangeEvent {
    public final boolean isDamage;

    public OnChangeIsDamage(boolean isDamage) {
        this.isDamage = isDamage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnChangeIsDamage) {
            return this.isDamage == ((OnChangeIsDamage) obj).isDamage;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isDamage);
    }

    public final String toString() {
        // Formatting is delegated to ComposerSurface.wrapBoolean with the prefix, the suffix and
        // the flag.
        return ComposerSurface.wrapBoolean("OnChangeIsDamage(isDamage=", ")", this.isDamage);
    }
}
