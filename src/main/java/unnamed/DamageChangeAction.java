/*
 * Immutable change event carrying one flag and compared by value.
 */
package unnamed;

public final class DamageChangeAction extends DataChangeBase {
    public final boolean isDamage;

    public DamageChangeAction(boolean isDamage) {
        this.isDamage = isDamage;
    }

    /**
     * Two instances are equal exactly when their isDamage flags match, whatever their identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DamageChangeAction)) {
            return false;
        }
        DamageChangeAction action = (DamageChangeAction) obj;
        return this.isDamage == action.isDamage;
    }

    /**
     * Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, so equal
     * instances hash alike.
     */
    @Override
    public final int hashCode() {
        return this.isDamage ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return RequestBuilder.format("ChangeIsDamage(isDamage=", ")", this.isDamage);
    }
}
