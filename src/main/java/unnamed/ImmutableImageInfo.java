/*
 * Value object holding a non-null StateItem tag bundle, a timestamp and a rotation in degrees;
 * equals, hashCode and toString are all built from these three fields. Through ItemSource it
 * exposes the rotation as getCount and the bundle as getSource.
 */
package unnamed;

public final class ImmutableImageInfo implements ItemSource {
    public final int rotationDegrees;
    public final StateItem tagBundle;
    public final long timestamp;

    public ImmutableImageInfo(StateItem stateItem, long timestamp, int rotationDegrees) {
        // A null bundle is rejected here, and the field is final, so equals and hashCode never see
        // a null tagBundle.
        if (stateItem == null) {
            Preconditions.throwNullPointer("Null tagBundle");
            throw null;
        }
        this.tagBundle = stateItem;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    public final boolean equals(Object obj) {
        ImmutableImageInfo immutableImageInfo;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableImageInfo) {
            immutableImageInfo = (ImmutableImageInfo) obj;
            // All three fields must match; the timestamp and rotation are compared by value.
            if (this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ItemSource
    public final int getCount() {
        return this.rotationDegrees;
    }

    @Override // unnamed.ItemSource
    public final StateItem getSource() {
        return this.tagBundle;
    }

    @Override // unnamed.ItemSource
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int hashCode() {
        // Combines the fields in order with the multiplier 1000003, folding the 64-bit timestamp
        // into 32 bits by XORing its two halves; objects that are equal give equal hashes because
        // the same three fields decide equals.
        int hashCode = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long time = this.timestamp;
        return this.rotationDegrees ^ ((((int) (time ^ (time >>> 32))) ^ hashCode) * 1000003);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        return Preconditions.appendIntAndString(sb, this.rotationDegrees, "}");
    }
}
