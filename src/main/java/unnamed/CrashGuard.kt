package unnamed

import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash shield of the bundled analytics code: an object (or class) whose code threw is recorded,
 * and the guarded code skips its work for it from then on. The throwable itself is logged, not
 * rethrown.
 */
object CrashGuard {

    /** Objects and classes whose guarded code has crashed. */
    @JvmField val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    /** The same record under the name other callers read it by. */
    @JvmField val reportedThrowables: MutableSet<Any> = crashingObjects
    @JvmField val guardedClasses: MutableSet<Any> = crashingObjects
    @JvmField val disabledClasses: MutableSet<Any> = crashingObjects

    /** Records [owner] as crashed and logs [throwable]. */
    @JvmStatic fun handleThrowable(throwable: Throwable?, owner: Any?) {
        if (owner != null) crashingObjects.add(owner)
        Logger2.tag("CrashGuard").error(throwable, "guarded code of %s crashed", owner)
    }

    @JvmStatic fun handleCrash(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
}
