/*
 * Writes an int type code and a list to a Parcel as numbered fields 1 and 2, placed between an
 * opening call and a closing call that takes the opening call's result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable holding an int type code (field 1) and a list of items (field 2).
 */
public final class ParcelableItemList extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new CreatorFactory(10);

    public final int typeCode;

    public List items;

    public ParcelableItemList(List items, int typeCode) {
        this.typeCode = typeCode;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objStart = n04.L(dest, 20293);

        n04.K(dest, 1, 4);
        dest.writeInt(typeCode);

        n04.J(dest, 2, items);

        // Closes with the position saved at the start, so every field write must stay between
        // these two calls.
        n04.M(dest, objStart);
    }
}
