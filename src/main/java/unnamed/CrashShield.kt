package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as SdkCrashShield

/**
 * The Facebook SDK's crash shield, as its wrapped code uses it: an object (usually a class) that
 * threw once is recorded as crashing and skipped from then on, and a throwable is handed to the
 * shield instead of propagating.
 */
object CrashShield {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = SdkCrashShield.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(t: Throwable, o: Any) = SdkCrashShield.handleThrowable(t, o)

    @JvmStatic
    fun handle(t: Throwable, o: Any) = handleThrowable(t, o)
}
