/*
 * Navigation argument type for a class that is Parcelable or Serializable, stored in and read from
 * an Android Bundle. The constructor rejects any other class, put chooses the Bundle writer from
 * the runtime value, get reads the raw entry by key, and parseValue always throws, so these
 * arguments get no default parsed from text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends fy2 {
    public final Class type;

    public ParcelableNavType(Class type) {
        super(true);
        // Rejection goes through oe1.g and then throw null, which raises a NullPointerException if
        // oe1.g returns.
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            oe1.g(type, " does not implement Parcelable or Serializable.");
            throw null;
        } else {
            this.type = type;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ParcelableNavType.class.equals(obj.getClass())) {
            ParcelableNavType other = (ParcelableNavType)obj;
            return this.type.equals(other.type);
        } else {
            return false;
        }
    }

    @Override
    public Object get(Bundle bundle, String key) {
        bundle.getClass();
        return bundle.get(key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // Class.cast throws ClassCastException for a non-null value of another type; null passes
        // the cast and is then stored through putParcelable.
        this.type.cast(value);
        if (value != null && !(value instanceof Parcelable)) {
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable)value);
            }

        } else {
            bundle.putParcelable(key, (Parcelable)value);
        }
    }
}
