/*
 * Binds one audio chat message to its bubble views. It picks icons by send direction, shows any
 * playback state AudioPlayManager already holds under a key built from the message fields, and
 * attaches an observer to that state. It then calls AudioPlayManager.parseAudio with an
 * AudioBindCallback built from the same arguments updateAudioWidth takes. If info comes back at
 * once, updateAudioWidth sizes the bubble and sets the click listener; otherwise the bubble gets
 * the default width. The shared isCache flag tells updateAudioWidth whether cached state has
 * already filled in the duration and icon.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.utils.AudioPlayManager
import com.eltator.messagecenter2.view.AudioWaveView
import com.eltator.messagecenter2.vb.message.AudioBindAction
import com.eltator.messagecenter2.vb.message.AudioBindCallback
import kotlin.jvm.internal.Ref

object AudioMessageBinder {
    /**
     * Duration in milliseconds (durations are divided by 1000 to get seconds) at or above which a
     * bubble reaches full width; 120000 ms is two minutes.
     */
    private const val audioMoreMaxLength = 120000

    /**
     * Formats whole seconds as m:ss, padding seconds under 10 with a zero: 75 gives 1:15 and 9
     * gives 0:09. Minutes are neither padded nor capped, so 3600 gives 60:00.
     */
    fun formatDuration(seconds: Int): String {
        val min = seconds / 60
        val sec = seconds % 60
        val secStr = if (sec >= 10) sec.toString() else "0$sec"
        return if (min > 0) "$min:$secStr" else "0:$secStr"
    }

    /**
     * removeObservers(lifecycle) detaches every observer this owner had on the message's live
     * data, so an observer from an earlier bind with the same owner no longer updates these views.
     */
    fun bindAudioMessage(
        lifecycle: LifecycleOwner,
        isSend: Boolean,
        maxBubbleWidth: Int,
        chat: MessageChat,
        vContainer: LinearLayout,
        vPlayIcon: ImageView,
        vLoading: ProgressBar,
        vWave: AudioWaveView,
        vDuration: TextView,
        checkCanPlay: () -> Boolean
    ) {
        // 110 dp in pixels, rounded by adding 0.5 before truncating; this is the narrowest bubble,
        // used with no attachment or no audio info.
        val minBubbleWidth = (CommonExt.dpToPxFloat(110) + 0.5f).toInt()
        // Plain concatenation of conversation id, client sequence, id, create time and attachment
        // url; the same string tags the container and goes to the callback and click listener.
        val audioKey = chat.conversationId + chat.clientSeq + chat.id + chat.createTime + chat.contentAttachmentUrl
        val playIconRes = if (isSend) R.drawable.ic_play else R.drawable.ic_play_white
        val pauseIconRes = if (isSend) R.drawable.ic_pause else R.drawable.ic_pause_white

        // Null when the manager has no state for this key; then neither removeObservers nor
        // observe runs.
        @Suppress("UNCHECKED_CAST")
        val playingLiveData = AudioPlayManager.progressLiveData[audioKey] as LiveData<PlayStatus>?
        playingLiveData?.removeObservers(lifecycle)

        vContainer.tag = audioKey
        val audioUrl = chat.contentAttachmentUrl
        if (audioUrl != null) {
            // Mutable box shared with AudioBindCallback and updateAudioWidth. It is set to true
            // only when cached state was shown here.
            val isCache = Ref.BooleanRef()

            // 已有播放状态时按状态显示
            val audioInfo = playingLiveData?.value
            if (audioInfo != null) {
                isCache.element = true
                vPlayIcon.visibility = View.VISIBLE
                vLoading.visibility = View.GONE

                val duration = audioInfo.duration
                val isPlaying = audioInfo.playing
                // The wave animates and the pause icon shows only if the stored status is playing
                // and its key matches this message; otherwise the bubble shows as stopped.
                if (isPlaying && audioInfo.key == audioKey) {
                    vWave.start()
                    vPlayIcon.setImageResource(pauseIconRes)
                    vDuration.text = formatDuration(duration / 1000)
                } else {
                    vWave.stop()
                    vPlayIcon.setImageResource(playIconRes)
                    vDuration.text = formatDuration(duration / 1000)
                }
            } else {
                // With no state yet, a spinner replaces the play icon and the duration reads 0:00
                // until audio info arrives.
                vPlayIcon.setImageResource(playIconRes)
                vPlayIcon.visibility = View.GONE
                vLoading.visibility = View.VISIBLE

                vWave.stop()
                vDuration.text = "0:00"
            }

            // The same observer instance is observed here and passed on to AudioBindCallback and,
            // through updateAudioWidth, to the click listener.
            val audioObserver = AudioStateObserver(
                vContainer,
                vWave,
                vPlayIcon,
                vLoading,
                pauseIconRes,
                vDuration,
                playIconRes,
            )
            playingLiveData?.observe(lifecycle, audioObserver)

            // Clears a listener left from an earlier bind; only updateAudioWidth installs a new
            // one.
            vContainer.setOnClickListener(null)

            val defaultBubbleWidth = minBubbleWidth

            val loadAudioCallback =
                AudioBindCallback(maxBubbleWidth, defaultBubbleWidth, vContainer, isCache, vDuration, vPlayIcon, playIconRes, vLoading, checkCanPlay, audioKey, lifecycle, audioObserver)
            val audioAction = AudioBindAction(vPlayIcon, playIconRes, vLoading, vWave)
            // On a null result this call sets no click listener and leaves the bubble at the
            // default width.
            val audioInfo2: AudioInfo? = AudioPlayManager.parseAudio(audioUrl, loadAudioCallback, audioAction)
            if (audioInfo2 != null) {
                updateAudioWidth(
                    audioMoreMaxLength,
                    maxBubbleWidth,
                    defaultBubbleWidth,
                    vContainer,
                    isCache,
                    vDuration,
                    vPlayIcon,
                    playIconRes,
                    vLoading,
                    checkCanPlay,
                    audioKey,
                    lifecycle,
                    audioObserver,
                    audioInfo2
                )
            } else {
                val lp = vContainer.layoutParams
                lp.width = defaultBubbleWidth
                vContainer.layoutParams = lp
            }

        } else {
            // Without an attachment url, no observer is attached and parseAudio is not called; the
            // bubble shows a static play icon, 0:00 and the minimum width.
            vPlayIcon.visibility = View.VISIBLE
            vPlayIcon.setImageResource(playIconRes)
            vLoading.visibility = View.GONE

            vWave.stop()
            vDuration.text = "0:00"

            val lp = vContainer.layoutParams
            lp.width = minBubbleWidth
            vContainer.layoutParams = lp
        }
    }

    /**
     * Widens the bubble linearly with duration, from defaultBubbleWidth up to maxBubbleWidth.
     * Example with default 300 px, max 600 px and maxDuration 120000: a 30000 ms clip gives ratio
     * 0.25, moreWidth 75 and width 375, while any clip over 120000 ms gives 600.
     */
    fun updateAudioWidth(
        maxDuration: Int,
        maxBubbleWidth: Int,
        defaultBubbleWidth: Int,
        vContainer: ViewGroup,
        isCache: Ref.BooleanRef,
        vDuration: TextView,
        vPlayIcon: ImageView,
        playIconRes: Int,
        vLoading: ProgressBar,
        checkCanPlay: () -> Boolean,
        audioKey: String,
        lifecycle: LifecycleOwner,
        audioObserver: Observer<PlayStatus>,
        audioInfo: AudioInfo
    ) {
        val duration = audioInfo.duration
        val moreWidth = if (duration > maxDuration) {
            maxBubbleWidth - defaultBubbleWidth
        } else {
            val ratio = duration * 1f / maxDuration
            (ratio * (maxBubbleWidth - defaultBubbleWidth)).toInt()
        }
        // 宽度限制在 defaultBubbleWidth 与 maxBubbleWidth 之间
        val width: Int = (defaultBubbleWidth + moreWidth).let { w ->
            if (w < defaultBubbleWidth) {
                // Reached when maxBubbleWidth is below defaultBubbleWidth or the duration is
                // negative, since moreWidth is then negative; for example, default 300 with max
                // 250 stays at 300.
                defaultBubbleWidth
            } else if (w > maxBubbleWidth) {
                maxBubbleWidth
            } else {
                w
            }
        }
        val lp = vContainer.layoutParams
        lp.width = width
        vContainer.layoutParams = lp

        // When cached state was shown, bindAudioMessage has already set the duration, icon and
        // spinner, so they are written here only when it was not.
        if (!isCache.element) {
            vDuration.text = formatDuration(audioInfo.duration / 1000)
            vPlayIcon.visibility = View.VISIBLE
            vPlayIcon.setImageResource(playIconRes)
            vLoading.visibility = View.GONE
        }

        vContainer.setOnClickListener(
            TagDeleteClickListener(
                checkCanPlay,
                audioKey,
                audioInfo,
                lifecycle,
                audioObserver
            )
        )
    }
}
