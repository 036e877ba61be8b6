/*
 * Pairs a bucket with a region as a value: equality and hash depend on both strings, and toString
 * labels the pair ConfigInfo.
 */
package unnamed

class BucketConfig(
    val bucket: String,
    val region: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BucketConfig) {
            return false
        }
        val config: BucketConfig = other
        if (bucket != config.bucket) {
            return false
        }
        return if (region != config.region) {
            false
        } else true
    }

    /**
     * Computed as 31 × bucket hash + region hash, so configs that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result: Int = bucket.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigInfo(bucket=" + bucket + ", region=" + region + ")"
    }
}
