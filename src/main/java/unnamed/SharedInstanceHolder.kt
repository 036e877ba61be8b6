/*
 * Holds one AndroidSdkInfo, created when the object first loads and exposed statically.
 */
package unnamed

object SharedInstanceHolder {
    @JvmField
    val instance = AndroidSdkInfo()
}
