// Stand-in for the push SDK's message receiver (kept in package unnamed, where the app's code
// names it), which is not served: a broadcast receiver that unpacks a delivered push and hands it
// to onPushMessageReceived.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.HashMap

abstract class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        val custom = HashMap<String, Any>()
        extras.getBundle(EXTRA_CUSTOM)?.let { bundle ->
            for (key in bundle.keySet()) {
                bundle.get(key)?.let { custom[key] = it }
            }
        }
        onPushMessageReceived(
            context,
            extras.getString(EXTRA_TITLE).orEmpty(),
            extras.getString(EXTRA_CONTENT).orEmpty(),
            extras.getString(EXTRA_MSG_ID).orEmpty(),
            extras.getString(EXTRA_PATH).orEmpty(),
            custom
        )
    }

    /** A push was delivered: its texts, id, the app path it opens and its custom values. */
    protected open fun onPushMessageReceived(
        context: Context,
        title: String,
        content: String,
        msgId: String,
        defaultPath: String,
        customMap: HashMap<String, Any>?
    ) {
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_MSG_ID = "msgId"
        const val EXTRA_PATH = "path"
        const val EXTRA_CUSTOM = "custom"
    }
}
