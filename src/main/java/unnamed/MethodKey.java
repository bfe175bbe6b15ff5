/*
 * Hash key pairing a parameter index with a reflective Method, and it makes the method accessible
 * when constructed. Equality and hashing use only the method name and the index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int parameterIndex;
    public final Method method;

    public MethodKey(int param, Method method) {
        this.parameterIndex = param;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Methods with the same name and the same index count as equal even if their declaring
        // class or signature differs.
        return this.parameterIndex == methodKey.parameterIndex && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // For example, index 2 adds 62 to the name's hash.
        return this.method.getName().hashCode() + (this.parameterIndex * 31);
    }
}
