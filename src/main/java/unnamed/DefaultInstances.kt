/*
 * Shared default FeatureFlagStore built with 0, exposed as a static Java field.
 */
package unnamed

object DefaultInstances {
    @JvmField
    val DEFAULT_INSTANCE: FeatureFlagStore = FeatureFlagStore(0)
}
