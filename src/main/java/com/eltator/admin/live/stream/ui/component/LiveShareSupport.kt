package com.eltator.admin.live.stream.ui.component

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.eltator.admin.R
import com.eltator.admin.live.stream.RtcLiveCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.LiveStreamManager
import unnamed.LiveStreamService
import unnamed.Logger2
import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.currentLiveData

/** The stages of a live, as the share report names them. */
object LiveType {
    const val TYPE_INIT = 0
    const val TYPE_ONGOING = 1
    const val TYPE_END = 2
}

/** Camera facings of the live recorder. */
object LSConstants {
    const val FACING_FRONT = 0
    const val FACING_BACK = 1
}

/** Runs [block] on this dispatcher, outside any screen's lifetime. */
@OptIn(DelicateCoroutinesApi::class)
fun CoroutineDispatcher.onGlobal(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(this, block = block)

/** The first fragment of type [T] this manager holds, or null. */
inline fun <reified T : Fragment> FragmentManager.findFragmentByType(): T? = fragments.firstOrNull { it is T } as T?

/** Reports live feature use to the log (the tracking SDK is not part of the build). */
object AnalysisAdv {
    fun share(liveStage: String) {
        Logger2.tag("AnalysisAdv").d("live share stage=$liveStage")
    }
}

/** Which app this code runs in. */
object InteractionUtil {
    /** True in the merchant admin app. */
    fun isAdminApp(): Boolean = AppContextHolder.getAppContext().packageName.startsWith("com.eltator.admin")
}

/** The channels a share offers; [withCopyLink] adds "copy link". */
data class ShareChannelConfig(val withCopyLink: Boolean)

/** Share settings of the native share sheet. */
class NativeShareConfig(val shareTitle: String)

/** Share handles registered by screens that share through their own UI. */
class LiveShareApi {
    private val handles = HashMap<String, Any>()

    fun register(fragment: Fragment, handle: Any) {
        handles[fragment.javaClass.name] = handle
    }

    fun isRegister(fragment: Fragment): Boolean = handles.containsKey(fragment.javaClass.name)

    fun getShareHandle(fragment: Fragment): Any? = handles[fragment.javaClass.name]
}

/** The current live as the share and camera actions read it. */
class LiveSessionState(
    val liveType: Int,
    val anchorInfo: AnchorInfo?,
    val title: String?,
    val coverUrl: String?,
) {
    class AnchorInfo(val nickname: String?)
}

/** The camera of the current live. */
class LiveRecorder {
    /** [LSConstants.FACING_FRONT] or [LSConstants.FACING_BACK]. */
    val cameraFacing: Int
        get() = if (liveCore()?.isFrontCamera() != false) LSConstants.FACING_FRONT else LSConstants.FACING_BACK

    /** Switches to [facing] when the camera faces the other way. */
    fun switchCameraFacing(facing: Int) {
        if (facing == cameraFacing) return
        val service = liveCore() ?: return
        Dispatchers.Main.onGlobal { service.switchCamera() }
    }

    private fun liveCore(): RtcLiveCore? =
        (ServiceLocator.getLiveService() as LiveStreamService?)?.takeIf { it.hasInited() } as? RtcLiveCore
}

/** The current live session: its state, share settings and recorder. */
class LiveSession {
    val state: LiveSessionState
        get() {
            val live = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData
            val type = when (live?.status) {
                null, 0 -> LiveType.TYPE_INIT
                2 -> LiveType.TYPE_END
                else -> LiveType.TYPE_ONGOING
            }
            val anchor = ServiceLocator.getService(LoginProvider::class.java)?.getLoginAccountDisplay()
            return LiveSessionState(type, LiveSessionState.AnchorInfo(anchor), live?.name, null)
        }

    fun getShareChannelConfig(withCopyLink: Boolean) = ShareChannelConfig(withCopyLink)
}

/** Entry to the current live session and its helpers. */
object Lives {
    private val session = LiveSession()
    private val shareApi = LiveShareApi()
    private val recorder = LiveRecorder()

    fun get(): LiveSession = session
    fun shareApi(): LiveShareApi = shareApi
    fun lsRecorder(): LiveRecorder = recorder
    fun getNativeShareConfig() = NativeShareConfig(AppContextHolder.getAppContext().getString(R.string.appLive_share))
}

/** Shares text and a link through the system share sheet. */
object ShareInfoFactory {
    fun shareTextCopyLink(activity: Activity, text: String, url: String?, config: ShareChannelConfig) {
        val body = if (url.isNullOrEmpty()) text else "$text\n$url"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
        activity.runOnUiThread { activity.startActivity(Intent.createChooser(intent, null)) }
    }
}

/** Shares a live video link through the system share sheet. */
object ShareUtil {
    fun shareVideo(
        activity: Activity,
        shareTitle: String,
        config: ShareChannelConfig,
        handle: Any?,
        title: String,
        coverUrl: String,
        url: String?,
    ) {
        val body = listOf(title, url.orEmpty()).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, shareTitle))
    }
}

/** The definition (resolution) picker of the live. */
object LiveDefinitionDialog {
    fun show(fragmentManager: FragmentManager) {
        DefinitionControlComponent().show(fragmentManager, "LiveDefinitionDialog")
    }
}
