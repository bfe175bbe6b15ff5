/*
 * Immutable pair of an owner object and a long composite key, used as a LoadingListContent.
 * Equality covers both fields.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends LoadingListContent {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(final long compositeKey, final Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PredictiveBackHandlerInfo) {
                PredictiveBackHandlerInfo other = (PredictiveBackHandlerInfo)obj;
                // owner must be non-null here and in hashCode, because both call methods on it
                // directly.
                if (this.owner.equals(other.owner) && this.compositeKey == other.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.owner.hashCode() * 31;
        // Long.hashCode folds the key's high and low 32 bits with XOR, and the result is added to
        // owner.hashCode() * 31.
        return Long.hashCode(this.compositeKey) + result;
    }

    public String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
