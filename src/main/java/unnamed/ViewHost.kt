package unnamed

import android.os.Handler

/**
 * A handler-backed dispatch host: the [handler] that delayed blocks are posted to. A pending
 * block is taken back off this handler when its wait is cancelled (AddressSelectAction kind 17)
 * or its disposable is disposed (HandlerCallbackDisposable).
 */
class ViewHost(@JvmField val handler: Handler)
