/*
 * Attaches e2 to e as suppressed with Throwable.addSuppressed, falling back to the superclass only
 * when an SDK_INT below 19 is found. SDK_INT is read once by reflection; when the read fails or
 * the value is not positive it is null, which also selects Throwable.addSuppressed.
 */
package unnamed

open class SuppressedExceptionHandler : PlatformSupport() {

    final override fun addSuppressed(e: Throwable, e2: Throwable) {
        if (SdkVersionHolder.sdkVersion?.takeIf { it < 19 } != null) {
            super.addSuppressed(e, e2)
        } else {
            e.addSuppressed(e2)
        }
    }

    object SdkVersionHolder {
        val sdkVersion: Int? by lazy {
            (try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (unused: Throwable) {
                null
            })?.takeIf { it > 0 }
        }
    }
}
