package unnamed

/** Router helpers for the Java and Kotlin callers. */
object CoroutineLauncher {

    /** The fragment that the request's fragment route builds, or null (the routed form of openFragment). */
    @JvmStatic suspend fun awaitFragment(request: RouteBuilder): androidx.fragment.app.Fragment? = request.openFragment()

    /** The router URL of an app [path] such as "/fragment/main/store_title". */
    @JvmStatic fun parseRoute(path: String): String = buildRoute(path)
}
