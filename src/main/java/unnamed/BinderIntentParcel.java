/*
 * Writes a version number, two binders, a pending intent and a tag into a Parcel under numbered
 * field ids. The CREATOR is a shared creator class chosen by the argument 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderIntentParcel extends BaseParcelable {
    public static final Parcelable.Creator<BinderIntentParcel> CREATOR = new ParcelCreator(2);
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final IBinder serviceBinder;
    public final String tag;
    public final int version;

    public BinderIntentParcel(int version, IBinder callbackBinder, IBinder serviceBinder, PendingIntent pendingIntent, String tag) {
        this.version = version;
        this.callbackBinder = callbackBinder;
        this.serviceBinder = serviceBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by M once all fields are written, using the start
        // position returned here.
        int beginHeader = n04.L(parcel, 20293);
        // Field 1 gets an explicit 4-byte size header before the raw int is written.
        n04.K(parcel, 1, 4);
        parcel.writeInt(this.version);
        n04.F(parcel, 2, this.callbackBinder);
        n04.F(parcel, 3, this.serviceBinder);
        n04.G(parcel, 4, this.pendingIntent, flags);
        // The tag is written under id 6, and no field uses id 5.
        n04.H(parcel, 6, this.tag);
        n04.M(parcel, beginHeader);
    }
}
