package unnamed

import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {

    var enabled = false
    /**
     * Weak keys let reported objects be garbage collected rather than held by this set.
     */
    @JvmField
    val reportedThrowables: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** The objects that crashed once and are skipped from then on: [reportedThrowables]. */
    @JvmField
    val crashingObjects: MutableSet<Any> = reportedThrowables

    /** [reportedThrowables] under its R8 name. */
    @JvmField
    val a_4: MutableSet<Any> = reportedThrowables

    @JvmStatic
    fun handleThrowable(t: Throwable, o: Any) {
        // Nothing is recorded or reported while disabled.
        if (enabled) {
            reportedThrowables.add(o)
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                com.facebook.internal.instrument.ExceptionAnalyzer.execute(t)
                InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
            }
        }
    }

    /** [handleThrowable] under the other names its callers use. */
    @JvmStatic
    fun handleCrash(t: Throwable, o: Any) = handleThrowable(t, o)

    @JvmStatic
    fun a(t: Throwable, o: Any) = handleThrowable(t, o)

}
