/*
 * Wraps a reflective Type in its canonical form together with its raw class, so tokens compare by
 * type structure.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hashCode;

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize((Type)type);
        this.rawType = TypeUtils.getRawType(this.type);
        // The hash is computed once from the canonical type and cached for hashCode.
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        // Null or any other kind of object is never equal; tokens are compared through
        // TypeUtils.typesEqual.
        if (object instanceof TypeToken) {
            Type otherType = ((TypeToken)object).type;
            if (TypeUtils.typesEqual(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
