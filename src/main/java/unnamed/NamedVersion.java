/*
 * Parcelable pairing a name with a version, where the reported version is versionCode unless that
 * is -1. Equality, hashing, toString and parcelling all use that resolved version rather than the
 * raw fields, so NamedVersion(5, -1, "a") equals NamedVersion("a", 5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends BaseParcelable {

    public static final Parcelable.Creator<NamedVersion> CREATOR = new CreatorFactory(28);

    public final String name;

    /** Used as the version when versionCode is -1. */
    public final int fallbackVersion;

    public final long versionCode;

    /**
     * Sets fallbackVersion to -1, so a versionCode of -1 passed here resolves to -1.
     */
    public NamedVersion(String name, long versionCode) {
        this.name = name;
        this.versionCode = versionCode;
        this.fallbackVersion = -1;
    }
    public NamedVersion(int fallbackVersion, long versionCode, String name) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.versionCode = versionCode;
    }

    /** Returns versionCode, or fallbackVersion when versionCode is -1. */
    public long getVersion() {
        return versionCode == -1 ? fallbackVersion : versionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NamedVersion) {
            NamedVersion that = (NamedVersion) o;
            return ((name != null && name.equals(that.name))
                    || (name == null && that.name == null))
                    && getVersion() == that.getVersion();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the name and the resolved version, the same values equals compares.
        return Arrays.hashCode(new Object[] {name, getVersion()});
    }

    @Override
    public String toString() {
        ToStringFormatter helper = new ToStringFormatter(this);
        helper.add("name", name);
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        // Field 2 carries the raw fallbackVersion as a 4-byte int. Field 3 carries the resolved
        // version as an 8-byte long, so a versionCode of -1 is written out as the fallback.
        ParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(fallbackVersion);
        long version = getVersion();
        ParcelWriter.writeIntPair(dest, 3, 8);
        dest.writeLong(version);
        ParcelWriter.finishHeader(dest, header);
    }
}
