package unnamed

/**
 * A switch that DebugFeatureResolver can resolve: its storage key and the value it has when no
 * provider decides it. DebugFeature and ReleaseFeature are the two kinds.
 */
interface LoadingKey {
    val key: String
    val defaultValue: Boolean
}
