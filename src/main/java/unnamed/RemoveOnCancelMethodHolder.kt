package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Looks up [ScheduledThreadPoolExecutor]'s `setRemoveOnCancelPolicy` reflectively;
 * null where it cannot be resolved.
 */
object RemoveOnCancelMethodHolder {
    /**
     * Resolved once, when the object is first accessed.
     */
    @JvmField
    val removeOnCancelPolicyMethod: Method? =
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                "setRemoveOnCancelPolicy",
                java.lang.Boolean.TYPE,
            )
        } catch (t: Throwable) {
            // Any failure during lookup leaves the method null instead of failing initialization.
            null
        }
}
