/*
 * A Parcelable result that holds one Status. writeToParcel opens a header block, writes the status
 * as field 1, then closes the block at the position the opening call returned. CREATOR rebuilds
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends i1 {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusCreator(9);
    public final Status status;

    public StatusResult(Status status) {

        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        ParcelWriter.finishHeader(dest, headerPosition);
    }
}
