package extensions

import com.eltator.imsocket.remote.IIMService
import unnamed.Logger

/**
 * Runs [block] on the service while its binder is alive; a dead binder gives null, and a failing
 * remote call is logged and gives null too.
 */
inline fun <R> IIMService.safeRun(block: IIMService.() -> R): R? {
    return try {
        if (asBinder().isBinderAlive) block() else null
    } catch (e: Exception) {
        Logger.error("IIMService.safeRun error, $e")
        null
    }
}
