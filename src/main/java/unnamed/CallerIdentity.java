/*
 * Immutable description of a calling app (version code, package name, optional process name,
 * attribution tag, an entry list and an optional parent) that can be compared, printed and written
 * to a Parcel. The constructor resolves missing values from the parent: a null attribution tag or
 * null entry list is taken from the parent, and the entries end up in an ArrayImmutableList.
 * Parents may be nested only one level deep. equals covers every field. hashCode leaves out the
 * entries, which still keeps equal objects hashing alike. writeToParcel writes each field under
 * its own numeric field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

public final class CallerIdentity extends BaseParcelable {
    public static final Parcelable.Creator<CallerIdentity> CREATOR = new CallerIdentityCreator(5);
    public final int versionCode;
    public final String packageName;
    public final String processName;
    public final String attributionTag;
    /**
     * Never null once built: a copy of the given list, the parent's entries, or the shared empty
     * list.
     */
    public final ImmutableList entries;
    /**
     * At most one level deep, because the constructor rejects a parent that has its own parent.
     */
    public final CallerIdentity parent;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public CallerIdentity(int i, String str, String str2, String str3, ArrayList arrayList, CallerIdentity callerIdentity) {
        super();
        // packageName is required: a null value throws NullPointerException here, before any field
        // is assigned.
        str.getClass();
        AbstractCollection entryLists = arrayList;
        // Only a two-level chain is allowed, so passing a parent that already has a parent ends
        // construction with an exception.
        if (callerIdentity != null && callerIdentity.parent != null) {
            ErrorLog.fail("Failed requirement.");
            throw null;
        }
        this.versionCode = i;
        this.packageName = str;
        this.processName = str2;

        // A null tag is taken from the parent, and stays null when there is no parent.
        if (str3 == null) {
            if (callerIdentity == null) {
                str3 = null;
            } else {
                str3 = callerIdentity.attributionTag;
            }
        }
        this.attributionTag = str3;

        // The list is resolved in order: the given list, then the parent's entries, then the empty
        // list. For example, a null list with a parent holding [a, b] yields [a, b].
        if (arrayList == null) {
            if (callerIdentity == null) {
                entryLists = null;
            } else {
                entryLists = callerIdentity.entries;
            }
            if (entryLists == null) {
                EntryType defaultType = ImmutableList.DEFAULT;
                entryLists = ArrayImmutableList.EMPTY;
                entryLists.getClass();
            }
        }

        EntryType defaultType = ImmutableList.DEFAULT;

        // Elements are checked on the array snapshot. The list [a, null] throws
        // NullPointerException with the message "at index 1", and no instance is created.
        Object[] elements = entryLists.toArray();
        int n = elements.length;
        for (int j = 0; j < n; j++) {
            if (elements[j] == null) {
                int indexLength = String.valueOf(j).length() + 9;
                String message = new StringBuilder(indexLength).append("at index ").append(j).toString();
                throw new NullPointerException(message);
            }
        }
        ArrayImmutableList collection;
        // An empty input reuses the shared EMPTY instance rather than allocating a new list.
        if (n == 0) {
            collection = ArrayImmutableList.EMPTY;
        } else {
            collection = new ArrayImmutableList(n, elements);
        }
        collection.getClass();
        this.entries = collection;
        this.parent = callerIdentity;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CallerIdentity) {
            CallerIdentity callerIdentity = (CallerIdentity) object;
            // The parent is compared with CollectionsHelper.equal, so equality reaches through the
            // parent's own fields as well.
            if (this.versionCode == callerIdentity.versionCode && CollectionsHelper.equal(this.packageName, callerIdentity.packageName) && CollectionsHelper.equal(this.processName, callerIdentity.processName) && CollectionsHelper.equal(this.attributionTag, callerIdentity.attributionTag) && CollectionsHelper.equal(this.parent, callerIdentity.parent) && this.entries.equals(callerIdentity.entries)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The entries are left out of the hash. Objects that differ only in entries collide, but
        // equal objects still hash the same.
        Object[] objArr = new Object[5];

        objArr[0] = Integer.valueOf(this.versionCode);

        CallerIdentity parent = this.parent;
        String attributionTag = this.attributionTag;

        objArr[1] = this.packageName;
        objArr[2] = this.processName;
        objArr[3] = attributionTag;
        objArr[4] = parent;

        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // The output is versionCode/package[process]/tag-hash. For example, version 3, "com.a" and
        // process "com.a:svc" give "3/com.a[:svc]", because the package prefix is cut from the
        // process name.
        String str = this.packageName;
        int length = str.length() + 18;
        String str2 = this.processName;
        int length2 = str2 != null ? str2.length() : 0;

        StringBuilder sb = new StringBuilder(length + length2);

        sb.append(this.versionCode);
        sb.append("/");
        sb.append(str);
        if (str2 != null) {
            sb.append("[");
            if (StringUtils.startsWith(str2, str, false)) {
                sb.append(str2, str.length(), str2.length());
            } else {
                sb.append(str2);
            }
            sb.append("]");
        }
        String str3 = this.attributionTag;
        if (str3 != null) {
            sb.append("/");
            // Only the hex hash of the tag is printed, never the tag text.
            sb.append(Integer.toHexString(str3.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException without writing anything.
        if (parcel != null) {
            // Readers depend on field ids 1, 3, 4, 6, 7 and 8. Field 1 gets an explicit 4-byte
            // header followed by the raw int.
            int startPos = SafeParcelWriter.beginHeader(parcel, 20293);

            SafeParcelWriter.writeHeader(parcel, 1, 4);
            parcel.writeInt(this.versionCode);

            SafeParcelWriter.writeString(parcel, 3, this.packageName);

            SafeParcelWriter.writeString(parcel, 4, this.processName);
            SafeParcelWriter.writeString(parcel, 6, this.attributionTag);
            SafeParcelWriter.writeParcelable(parcel, 7, this.parent, flags);
            SafeParcelWriter.writeTypedObject(parcel, 8, this.entries);

            // Closes the block that beginHeader opened at startPos, after every field has been
            // written.
            SafeParcelWriter.finishHeader(parcel, startPos);
        } else {
            throw null;
        }
    }
}
