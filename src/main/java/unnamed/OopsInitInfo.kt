package unnamed

/**
 * Mutable with a null default, so it can be filled in after construction.
 */
data class OopsInitInfo(
    var versionNameWithCode: String? = null
) {
    /** The app version shown in crash reports. */
    val appVersion: String
        get() = versionNameWithCode.orEmpty()
}
