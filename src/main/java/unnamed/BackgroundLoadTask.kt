/*
 * Runs one of two jobs on whatever thread executes it, chosen by mode, which the two public
 * constructors fix at 0 or 1 while packing their arguments into four untyped slots. Mode 0 returns
 * an AudioInfo for key from the shared AudioPlayManager map, or measures the file with the shared
 * backup player and caches the result. Mode 1 fetches JSON from a URL into a shared reference,
 * then signals a condition under the given lock so a waiting thread can wake.
 */
package unnamed

import android.util.Log
import com.eltator.messagecenter2.utils.AudioPlayManager
import java.io.File
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Background work for two callers: mode 0 parses an audio file and caches its duration,
 * mode 1 reads a JSON document from a URL, stores the value under [key] and signals the waiter.
 */
class BackgroundLoadTask private constructor(
    val mode: Int,
    val key: String,
    val source: Any?,
    val resource: Serializable,
    val target: Any?,
    val signal: Any?
) : Runnable {

    /**
     * Maps the audio arguments to mode 0 in slot order: onSuccess to source, the file to resource,
     * onError to target and onComplete to signal. run casts them back by slot, so this order must
     * match.
     */
    constructor(
        cacheKey: String,
        onSuccess: ((AudioInfo) -> Unit)?,
        audioFile: File,
        onError: ((String) -> Any?)?,
        onComplete: () -> Any?
    ) : this(0, cacheKey, onSuccess, audioFile, onError, onComplete)

    /**
     * Maps the fetch arguments to mode 1, where the lock goes to resource and the result reference
     * to target, unlike their parameter order.
     */
    constructor(
        url: URL,
        gotResponse: Ref.ObjectRef<String?>,
        cacheKey: String,
        responseLock: ReentrantLock,
        gotResponseCondition: Condition
    ) : this(1, cacheKey, url, responseLock, gotResponse, gotResponseCondition)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any mode other than 0 takes the fetch branch.
        when (mode) {
            0 -> {
                val onSuccess = source as ((AudioInfo) -> Unit)?
                val audioFile = resource as File
                val onError = target as ((String) -> Any?)?
                val onComplete = signal as () -> Any?
                val audioPlayers = AudioPlayManager.audioPlayers
                val existingAudioInfo = audioPlayers[key]
                // A cached entry skips parsing and is handed straight to onSuccess.
                if (existingAudioInfo != null) {
                    onSuccess?.invoke(existingAudioInfo)
                } else {
                    try {
                        val backupPlayer = AudioPlayManager.backupPlayer
                        // The backup player is shared across parses, so it is reset before the new
                        // source is set and prepared.
                        backupPlayer.reset()
                        backupPlayer.setDataSource(audioFile.absolutePath)
                        backupPlayer.prepare()
                        AppLogger.setTag("MCAudioPlayManager")
                        AppLogger.debug("parse: " + audioFile.absolutePath + " duration=" + backupPlayer.duration)
                        val info = AudioInfo(audioFile, backupPlayer.duration)
                        audioPlayers[key] = info
                        onSuccess?.invoke(info)
                    } catch (e: Throwable) {
                        // onError receives the key, not the file path; the path only goes to the
                        // log.
                        onError?.invoke(key)
                        AppLogger.setTag("MCAudioPlayManager")
                        AppLogger.error(e, "parse error. path=" + audioFile.absolutePath)
                    }
                }
                // onComplete runs after every outcome, including a cache hit and a parse failure.
                onComplete()
            }
            else -> {
                val url = source as URL
                val gotResponse = target as Ref.ObjectRef<String?>
                val responseLock = resource as ReentrantLock
                val gotResponseCondition = signal as Condition
                val urlConnection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val result = urlConnection.inputStream.bufferedReader().readText()
                        urlConnection.inputStream.close()
                        // optString gives an empty string when key is absent; network or parse
                        // errors skip this line and leave gotResponse as it was.
                        gotResponse.element = JSONObject(result).optString(key)
                    } catch (e1: Exception) {
                        Log.d(BaseHeaderItem::class.java.name, e1.message ?: "Error getting public key")
                    }
                } finally {
                    // Signalling sits in finally so the waiter is woken whether or not a value was
                    // stored; holding the lock is required to call signal on its Condition.
                    urlConnection.disconnect()
                    responseLock.withLock {
                        gotResponseCondition.signal()
                    }
                }
            }
        }
    }
}
