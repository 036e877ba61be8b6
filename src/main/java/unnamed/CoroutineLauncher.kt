package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches coroutines for the Java callers (the compiled form of `scope.launch { }` with defaults). */
object CoroutineLauncher {

    /** Bit 1 of [mask] means the default (empty) context, bit 2 the default start. */
    @JvmStatic fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /** The fragment that the request's fragment route builds, or null (the routed form of openFragment). */
    @JvmStatic suspend fun awaitFragment(request: RouteBuilder): androidx.fragment.app.Fragment? = request.openFragment()

    /** The router URL of an app [path] such as "/fragment/main/store_title". */
    @JvmStatic fun parseRoute(path: String): String = buildRoute(path)
}
