/*
 * Process-wide, mutable holder for one nullable SchemeData, settable from Java.
 */
package unnamed

object ProviderHolder {
    @JvmField
    var provider: SchemeData? = null
}
