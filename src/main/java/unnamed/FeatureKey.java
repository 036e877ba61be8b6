/*
 * Value key pairing an ApiKey with a Feature, compared field by field so it can serve as a map or
 * set key.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {

    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof FeatureKey) {
                FeatureKey FeatureKey = (FeatureKey) obj;
                // Both fields must match through ObjectHelper.equal; anything that is not a
                // FeatureKey, including null, is unequal.
                if (ObjectHelper.equal(this.key, FeatureKey.key) && ObjectHelper.equal(this.feature, FeatureKey.feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringHelper toStringHelper = new ObjectHelper.ToStringHelper(this);
        toStringHelper.add(this.key, "key");
        toStringHelper.add(this.feature, "feature");
        return toStringHelper.toString();
    }
}
