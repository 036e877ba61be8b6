package unnamed

import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {

    var enabled = false
    /**
     * Weak keys let reported objects be garbage collected rather than held by this set.
     */
    val reportedThrowables: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    fun handleThrowable(t: Throwable, o: Any) {
        // Nothing is recorded or reported while disabled.
        if (enabled) {
            reportedThrowables.add(o)
            if (com.facebook.o.c()) {
                com.facebook.internal.instrument.a.a(t)
                InstrumentData.a.b(t, InstrumentData.Type.CrashShield).b()
            }
        }
    }

}
