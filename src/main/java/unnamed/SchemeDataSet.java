/*
 * Holds a scheme type and an array of scheme entries, each with a UUID, label, type and byte data,
 * and carries them across a Parcel. The parcel constructors read fields in exactly the order
 * writeToParcel writes them, so the two must change together. Equality and hashing go by content,
 * array order included. Each hash is cached after its first computation. The set also serves as a
 * Comparator that orders entries by UUID.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SchemeDataSet implements Comparator, Parcelable {
    public static final android.os.Parcelable.Creator<SchemeDataSet> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SchemeDataSet(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SchemeDataSet[i];
        }
    };
    public int hashCodeCache;
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    /**
     * The entry array is rebuilt through SchemeData.CREATOR, matching writeTypedArray in
     * writeToParcel.
     */
    public SchemeDataSet(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDataArr = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        int sdkInt = CommonUtil.SDK_INT;
        this.schemeDatas = schemeDataArr;
        int length = this.schemeDatas.length;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        UUID uuid = SchemeUuids.COMMON_UUID;
        if (uuid.equals(schemeData.uuid)) {
            return uuid.equals(schemeData2.uuid) ? 0 : 1;
        } else {
            return schemeData.uuid.compareTo(schemeData2.uuid);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never compares equal.
        if (obj == null || SchemeDataSet.class != obj.getClass()) {
            return false;
        }
        SchemeDataSet schemeDataSet = (SchemeDataSet) obj;
        // Entries are compared element by element, so the same entries in a different order are
        // not equal.
        if (CommonUtil.areEqual(this.schemeType, schemeDataSet.schemeType) && Arrays.equals(this.schemeDatas, schemeDataSet.schemeDatas)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A cache of 0 means the hash has not been computed yet; a hash that really is 0 is
        // computed again on every call. For example, a null type and an empty array give 0 * 31 +
        // 1 = 1.
        if (this.hashCodeCache == 0) {
            int hashCode;
            String str = this.schemeType;
            if (str == null) {
                hashCode = 0;
            } else {
                hashCode = str.hashCode();
            }
            this.hashCodeCache = (hashCode * 31) + Arrays.hashCode(this.schemeDatas);
        }
        return this.hashCodeCache;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * One scheme entry. Equality covers the label, type, UUID and the data bytes by content, and
     * its hash is cached like the outer one.
     */
    public static final class SchemeData implements Parcelable {
        public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SchemeData[i];
            }
        };
        public int hashCodeCache;
        public final UUID uuid;
        public final String label;
        public final String type;
        public final byte[] data;

        public SchemeData(Parcel parcel) {
            // The UUID is read back as two longs, most significant first, mirroring writeToParcel.
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.label = parcel.readString();
            String typeValue = parcel.readString();
            int sdkInt = CommonUtil.SDK_INT;
            this.type = typeValue;
            this.data = parcel.createByteArray();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            // A null argument fails the instanceof test, so it returns false before the identity
            // check.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            return CommonUtil.areEqual(this.label, other.label) && CommonUtil.areEqual(this.type, other.type) && CommonUtil.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
        }

        @Override
        public final int hashCode() {
            if (this.hashCodeCache == 0) {
                // The hash folds in the UUID, then the label (0 when null), then the type through
                // HashCodes.combine, and finally the byte content.
                int hash = this.uuid.hashCode() * 31;
                String label = this.label;
                int combined = HashCodes.combine((hash + (label == null ? 0 : label.hashCode())) * 31, 31, this.type);
                this.hashCodeCache = Arrays.hashCode(this.data) + combined;
            }
            return this.hashCodeCache;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            UUID uuid = this.uuid;
            parcel.writeLong(uuid.getMostSignificantBits());
            parcel.writeLong(uuid.getLeastSignificantBits());
            parcel.writeString(this.label);
            parcel.writeString(this.type);
            parcel.writeByteArray(this.data);
        }
    }
}
