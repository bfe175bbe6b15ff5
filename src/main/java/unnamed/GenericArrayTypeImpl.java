/*
 * A GenericArrayType whose component type is stored in the form
 * AnimationVectorConstants.canonicalize returns; equality, hashing and toString all work from that
 * component.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    /**
     * A null type fails at once with NullPointerException.
     */
    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = AnimationVectorConstants.canonicalize(type);
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any GenericArrayType, not only this class, and leaves the comparison to
        // typesEqual.
        return (other instanceof GenericArrayType) && AnimationVectorConstants.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return AnimationVectorConstants.typeToString(this.componentType) + "[]";
    }
}
