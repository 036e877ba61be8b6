/*
 * Parcelable value naming a feature with a version that may live in a long field or in a
 * deprecated int field. Equality, hashing, toString and parceling all go through getVersion(), so
 * two instances with the same name and the same effective version are equal even when their stored
 * fields differ. Parcels hold the name, the raw legacy int and the effective long as fields 1, 2
 * and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Feature extends ParcelableBase2 {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    /**
     * Sets legacyVersion to -1, so for these instances getVersion() returns version, and returns
     * -1 when version is itself -1.
     */
    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    // Falls back to the deprecated int version when no long version was set.
    public final long getVersion() {
        long j = this.version;
        // Example: version -1 with legacyVersion 7 gives 7; version 12 gives 12 whatever
        // legacyVersion holds.
        return j == -1 ? this.legacyVersion : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            String str = this.name;
            String str2 = feature.name;
            // Names are compared null-safely: two null names match, a null name never matches a
            // non-null one.
            if ((str != null && str.equals(str2)) || (str == null && str2 == null)) {
                if (getVersion() == feature.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the effective version rather than either raw field, so objects that equals()
        // treats as equal hash alike.
        Long l = getVersion();
        return Arrays.hashCode(new Object[]{this.name, l});
    }

    @Override
    public final String toString() {
        ObjectsCompat.ToStringHelper toStringHelper = new ObjectsCompat.ToStringHelper(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(getVersion(), "version");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Each header's size matches the value written after it: 4 bytes for the int of field 2, 8
        // bytes for the long of field 3.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // The effective version, not the raw long, is written, so a reader gets the fallback value
        // already applied.
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Stores both versions as given; with version -1 the legacy value becomes the effective one.
     */
    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
