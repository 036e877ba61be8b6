package unnamed

import android.app.Activity
import android.content.Context

/**
 * Hears how a route opened from a screen ended; [kind] 0: the merged conversation was opened, so
 * the screen of the old conversation ([context]) closes. A failed route leaves it open.
 */
class RouterCompleteListener(private val context: Context, private val kind: Int) : OnCompleteListener {
    override fun onSuccess(request: RouterRequest) {
        if (kind == 0) {
            context.findActivity()?.finish()
        }
    }

    override fun onError(request: RouterRequest, resultCode: Int) {
    }
}
