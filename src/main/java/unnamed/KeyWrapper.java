/*
 * Wraps a KeySource so that two wrappers are equal exactly when their keys are equal. The hash is
 * the key's hash times 31, so equal wrappers have equal hashes.
 */
package unnamed;

public final class KeyWrapper implements KeyHolder {
    public final KeySource key;

    public KeyWrapper(KeySource wrapped) {
        this.key = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper) {
            KeySource otherKey = ((KeyWrapper) obj).key;
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
