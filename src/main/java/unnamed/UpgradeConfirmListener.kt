package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * The confirm button of the "new version" dialog: opens the download page [url]; a forced upgrade
 * ([isForce]) also closes [activity], since the old version may not go on.
 */
class UpgradeConfirmListener(
    private val url: String,
    private val activity: Activity,
    private val isForce: Boolean,
    private val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("upgrade confirm $url force=$isForce from ${fragment.javaClass.simpleName}")
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure { AppLogger.info("no app opens $url") }
        if (isForce) {
            activity.finish()
        }
    }
}
