package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.framework.permissions.PermissionRequest
import com.eltator.framework.permissions.PermissionResultAdapter
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine

/**
 * Asks for [permissions] through the headless permission fragment and suspends until the user
 * answers.
 */
suspend fun FragmentActivity.awaitPermissions(vararg permissions: String): PermissionResult =
    suspendCoroutine { continuation ->
        val request = PermissionRequest()
        request.callback = ContinuationCallback(continuation)
        request.resultAdapter = PermissionResultAdapter(request)
        request.activityRef = WeakReference(this)
        request.requestPermissions(*permissions)
    }

/** The MD5 of this text, as lower-case hex. */
fun String.md5(): String = Md5Utils.md5(this).orEmpty()

/** Opens this URL in another app (a browser or a player) from [activity]. */
fun String.openExternalUrl(activity: FragmentActivity) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
    } catch (e: Exception) {
        Logger2.logger.error(e, "openExternalUrl $this")
    }
}

/** A dialog that says whether it is shown in portrait, to pick its layout. */
interface PortraitAware {
    fun getPortrait(): Boolean
}

/** Makes the media player fragments other parts embed. */
interface IMediaPlayerService {
    fun newInstance(bundle: Bundle): Fragment
    fun newInstance(videoUrl: String?, coverUrl: String?, showControl: Boolean): Fragment
    fun newInstance(videoUrl: String?, coverUrl: String?, duration: Long, showControl: Boolean, showMore: Boolean): Fragment
    fun onlyShowAlbumInstance(videoUrl: String?, coverUrl: String?): Fragment
}

/** Registers broadcast receivers with the export flag that Android 13+ requires. */
object ReceiverRegistrar {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
}

/** Opens this app's page in the system settings, where permissions can be granted. */
fun android.app.Activity.navigationSetting() {
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Logger2.logger.error(e, "navigationSetting")
    }
}
