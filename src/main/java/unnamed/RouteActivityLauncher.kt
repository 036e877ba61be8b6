package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.Debugger

/**
 * Starts a route's intent: for a result when it has a request code, with the request's ActivityOptions
 * bundle (field "com.sankuai.waimai.router.activity.options") and transition animation (field
 * "com.sankuai.waimai.router.activity.animation", two anim ids).
 */
object RouteActivityLauncher {
    const val ANIMATION = "com.sankuai.waimai.router.activity.animation"
    const val OPTIONS = "com.sankuai.waimai.router.activity.options"

    /**
     * 200 when started; 404 when no activity takes the intent (for the in-app attempt: none of this
     * package); 403 when the system refuses it.
     */
    @JvmStatic
    fun startIntent(request: RouterRequest, intent: Intent, context: Context, requestCode: Int?, internal: Boolean): Int {
        if (internal && intent.component == null && intent.resolveActivity(context.packageManager) == null) {
            return 404
        }
        return try {
            val options = request.getExtra(Bundle::class.java, OPTIONS, null)
            if (requestCode != null && context is Activity) {
                context.startActivityForResult(intent, requestCode, options)
            } else {
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent, options)
            }
            val anim = request.getExtra(IntArray::class.java, ANIMATION, null)
            if (context is Activity && anim != null && anim.size == 2) {
                context.overridePendingTransition(anim[0], anim[1])
            }
            200
        } catch (e: ActivityNotFoundException) {
            Debugger.warn("no activity for %s", intent)
            404
        } catch (e: SecurityException) {
            Debugger.warn("not allowed to start %s", intent)
            403
        }
    }
}
