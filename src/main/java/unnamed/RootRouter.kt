package unnamed

import android.content.Context
import com.sankuai.waimai.router.core.Debugger

/**
 * The router's root: a request goes to the page table ("wm_router://page/..."), then the
 * bare-path table (UriAnnotationHandler), then the regex routes; a 301 from an interceptor routes
 * the redirected request again; nobody taking it is a 404. The OnCompleteListener in the request's
 * field "com.sankuai.waimai.router.core.CompleteListener" is told the result.
 */
object RootRouter {
    const val COMPLETE_LISTENER = "com.sankuai.waimai.router.core.CompleteListener"
    private const val MAX_REDIRECTS = 10

    @Volatile
    private var root: ChainedRouteHandler? = null

    @JvmStatic
    var context: Context? = null
        private set

    /** Builds the root handler; also done on the first request. */
    @JvmStatic
    @Synchronized
    fun init(context: Context?) {
        if (context != null) this.context = context.applicationContext ?: context
        if (root == null) {
            root = ChainedRouteHandler().apply {
                sink.add(PageAnnotationHandler())
                sink.add(UriAnnotationHandler())
                sink.add(RegexAnnotationHandler())
            }
        }
    }

    @JvmStatic
    fun startUri(request: RouterRequest) {
        if (root == null) {
            init(request.context)
        }
        start(request, 0)
    }

    private fun start(request: RouterRequest, redirects: Int) {
        Debugger.debug("startUri %s", request)
        root!!.handle(request, object : UriCallback {
            override fun onNext() = onComplete(404)

            override fun onComplete(resultCode: Int) {
                if (resultCode == 301 && redirects < MAX_REDIRECTS) {
                    start(request, redirects + 1)
                    return
                }
                val listener = request.getExtra(OnCompleteListener::class.java, COMPLETE_LISTENER, null)
                if (resultCode == 200) {
                    listener?.onSuccess(request)
                } else {
                    Debugger.warn("route %s ended with %d", request.uri, resultCode)
                    listener?.onError(request, resultCode)
                }
            }
        })
    }
}

/** Told how a routing request ended. */
interface OnCompleteListener {
    fun onSuccess(request: RouterRequest)

    fun onError(request: RouterRequest, resultCode: Int)
}
