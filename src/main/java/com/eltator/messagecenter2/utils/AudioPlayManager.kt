/*
 * Resolves audio URLs to local files and plays one at a time, publishing each key's play state as
 * LiveData. parseAudio returns an entry already in audioPlayers; otherwise it hands an existing
 * local file to a task on the single download thread, or a missing one to a coroutine download,
 * with downloadingUrls marking URLs in progress. play and stopPlayback share the one player and
 * the main-thread progressHandler, whose one-second tick runs from play until completion or
 * stopPlayback removes it.
 */
package com.eltator.messagecenter2.utils

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.vb.message.AudioBindAction
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import unnamed.AppFileUtil
import unnamed.AppLogger
import unnamed.AudioInfo
import unnamed.BackgroundLoadTask
import unnamed.CleanupRunnable
import unnamed.Md5Utils
import unnamed.PlayStatus

object AudioPlayManager {

    val audioPlayers = ConcurrentHashMap<String, AudioInfo>()
    @JvmField
    internal val downloadingUrls = CopyOnWriteArrayList<String>()
    private val downloadDir = AppFileUtil.externalFilesDir(
        "audio"
                + File.separator + "download"
    )

    val player: MediaPlayer = MediaPlayer()

    val backupPlayer: MediaPlayer = MediaPlayer()


    /**
     * One thread, so local-file load tasks run one after another in submission order.
     */
    internal val downloadExecutor: ExecutorService =
        Executors.newSingleThreadExecutor()

    // Every second, lowers the duration of each playing entry by 1000 ms
    private val progressHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            // Runs on the main thread and schedules itself again after every pass, so ticks
            // continue until removeMessages(1) in play's completion listener or in stopPlayback.
            override fun handleMessage(msg: Message) {
                for ((_, value) in progressLiveData) {
                    value.value
                        ?.takeIf { it.playing }
                        ?.run {
                            // For example 2500 ms left becomes 1500, then 500, then 0 rather than
                            // -500, and stays 0 while the entry still says playing.
                            var x = this.duration - 1000
                            if (x < 0) x = 0
                            value.postValue(PlayStatus(this.totalDuration, x, this.key, true))
                        }
                }
                progressHandler.sendEmptyMessageDelayed(1, 1000)
            }
        }

    private val progressLiveDataAlias = ConcurrentHashMap<String, MutableLiveData<PlayStatus?>>()
    val progressLiveData: Map<String, MutableLiveData<PlayStatus?>>
        get() {
            return progressLiveDataAlias
        }

    /**
     * Returns null for any URL not yet cached; a new URL's result reaches callback through the
     * work started here, not this return. An uncached URL not starting with "http" gets null and
     * nothing starts.
     */
    fun parseAudio(audioUrl: String, callback: ((AudioInfo) -> Unit)?, bindAction: AudioBindAction?): AudioInfo? {
        audioPlayers[audioUrl]?.run {
            return this
        } ?: run {
            if (audioUrl.startsWith("http")) {
                var fileName: String
                var localName: String
                var rawName: String
                // A dot counts only after the last slash, so a dot in the host or an earlier path
                // part is not taken as a suffix.
                val lastIndexOfDot = audioUrl.lastIndexOf('.').takeIf { it > audioUrl.lastIndexOf('/') } ?: -1
                // The local name is the MD5 of the URL up to its last dot plus that suffix, e.g.
                // "…/a.amr" becomes md5("…/a") + ".amr"; without a dot in the last path segment
                // ".mp4" is used.
                if (lastIndexOfDot > -1) {
                    rawName = audioUrl.substring(0, lastIndexOfDot)
                    localName = audioUrl.substring(lastIndexOfDot)
                    fileName = Md5Utils.md5(rawName).orEmpty()
                } else {
                    fileName = Md5Utils.md5(audioUrl).orEmpty()
                    localName = ".mp4"
                }
                rawName = fileName + localName
                val localAudioFile = File(downloadDir, rawName)
                if (localAudioFile.exists()) {
                    AppLogger.setTag("MCAudioPlayManager")
                    AppLogger.info("localAudioFile is exists. parse: ${localAudioFile.absolutePath}")
                    // Marked in progress although nothing downloads, so a call that finds no file
                    // yet does not start a download while this task runs.
                    downloadingUrls.add(audioUrl)

                    val loadTask = BackgroundLoadTask(
                        audioUrl,
                        callback,
                        localAudioFile,
                        bindAction,
                        CleanupRunnable(audioUrl, 0)
                    )
                    downloadExecutor.execute(loadTask)
                    return null
                }
                // Only the first call for a URL starts a download; repeated calls while it is
                // listed return null without another request.
                if (!downloadingUrls.contains(audioUrl)) {
                    downloadingUrls.add(audioUrl)
                    // Named apart from the final file, e.g. <md5>_temp.amr beside <md5>.amr.
                    val tempFile = File(downloadDir, fileName + "_temp" + localName)
                    AppLogger.setTag("MCAudioPlayManager")
                    AppLogger.info("localAudioFile is not exists. download")
                    CommonExt.launchCoroutine(GlobalScope) {
                        parseAudioDownload(audioUrl, tempFile, rawName, localAudioFile, bindAction, callback)
                    }
                }
            }

            return null
        }

    }

    /** The play state of [key], made on first use. */
    fun progressLiveDataFor(key: String): MutableLiveData<PlayStatus?> =
        progressLiveDataAlias.getOrPut(key) { MutableLiveData() }

    /**
     * Plays [info]'s file under [key], after stopping whatever plays, and reports its progress
     * through [progressLiveData]: playing with the time left each second, stopped at the end.
     */
    fun play(key: String, info: AudioInfo) {
        // Clears pending ticks and marks the previous key as not playing before the shared player
        // is reused.
        stopPlayback()
        val live = progressLiveDataFor(key)
        try {
            // reset returns the reused MediaPlayer to its idle state, the only state in which
            // setDataSource is allowed.
            player.reset()
            player.setDataSource(info.file.absolutePath)
            player.setOnCompletionListener {
                progressHandler.removeMessages(1)
                live.postValue(PlayStatus(info.duration, info.duration, key, false))
            }
            player.prepare()
            player.start()
        } catch (e: Exception) {
            AppLogger.info("play failed: $e")
            // A failed start reports not playing with full duration, and no tick is scheduled.
            live.postValue(PlayStatus(info.duration, info.duration, key, false))
            return
        }
        live.postValue(PlayStatus(info.duration, info.duration, key, true))
        // First tick a second later; a 3000 ms file shows 3000, then 2000, 1000 and 0.
        progressHandler.sendEmptyMessageDelayed(1, 1000)
    }

    @JvmStatic
    fun stopPlayback() {
        progressHandler.removeMessages(1)
        val mediaPlayer = player
        mediaPlayer.takeIf { it.isPlaying }
            ?.run {
                this.stop() }
        for ((_, value) in progressLiveData) {
            value.value
                ?.takeIf { it.playing }
                ?.run {
                    value.postValue(PlayStatus(this.totalDuration,
                       this.totalDuration, this.key, false))
                }
        }
    }
}
