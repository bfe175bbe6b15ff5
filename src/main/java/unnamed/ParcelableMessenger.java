/*
 * Parcelable wrapper around a Messenger built from a binder. Only the binder is written to the
 * parcel, and both equality and hash code come from the binder, so two wrappers over the same
 * binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessenger implements Parcelable {
    public static final Parcelable.Creator<ParcelableMessenger> CREATOR = new CreatorFactory(29);
    public final Messenger messenger;

    public ParcelableMessenger(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An argument of any other type makes the cast throw, and that exception is turned into
        // false.
        try {
            return this.messenger.getBinder().equals(((ParcelableMessenger) obj).messenger.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(this.messenger.getBinder());
    }
}
