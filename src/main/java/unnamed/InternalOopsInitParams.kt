/*
 * Holds Oops init settings; every property has a default, and the var ones can be changed after
 * construction.
 */
package unnamed

data class InternalOopsInitParams(
    val logDir: String = "",
    var appChannel: String = "",
    val autoReport: Boolean = true,
    val reportImmediatelyAfterCrash: Boolean = true,

    val guid: String = "",
    var uid: String = "",

    var environment: OopsEnvironment = DefaultEnvironment,

    var projectId: String = "",

    val extraInfo: Any? = null
)
