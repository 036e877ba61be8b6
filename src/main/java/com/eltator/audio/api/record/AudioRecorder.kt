/*
 * Captures 16 kHz mono 16-bit PCM from the microphone into .pcm files through one shared recorder
 * object. prepare stores the directory, base name and callback and builds the AudioRecord.
 * startRecord starts capture and launches a coroutine that reads chunks into a buffer and writes
 * them to a segment file while the status stays START. stopRecord stops capture and sets STOP,
 * after which that coroutine closes the file and calls finishStop, which delivers the first file
 * and releases everything. The volatile status is the only signal between callers and the
 * coroutine. startRecord, stopRecord and cancelRecord log a warning and return when the status
 * does not allow them.
 */
package com.eltator.audio.api.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.eltator.framework.common.ext.launchCoroutine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.ApplicationScope
import unnamed.ConfigHolder
import unnamed.LoggerUtils
import unnamed.Recorder

/**
 * 录制 PCM 音频并保存到文件
 */
object AudioRecorder : Recorder {

    /**
     * At 16000 mono 16-bit samples per second, each second of audio adds 16000 × 2 = 32000 bytes
     * to the file, and no header is written.
     */
    private const val SAMPLE_RATE_HZ = 16000
    private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
    private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    // 录音状态
    @Volatile
    private var status: Status = Status.STATUS_NO_READY

    // 文件名
    private lateinit var fileName: String

    // 录音文件列表
    private val fileNames = mutableListOf<String>()

    // 保存路径
    private lateinit var fileDir: File

    // 回调
    private var callback: ConfigHolder? = null

    /**
     * Built by prepare and shared with the write coroutine; because it is lateinit, any use before
     * a successful prepare throws.
     */
    private lateinit var audioRecord: AudioRecord
    /**
     * Set by prepare from getMinBufferSize and used both as the AudioRecord buffer size and as the
     * size of each read chunk.
     */
    private var bufferSize = 0

    // 获取文件
    fun getFile(fileName: String): File {
        // Creates the directory on demand and appends .pcm, so getFile("x1") gives fileDir/x1.pcm;
        // fileDir must already be set by prepare.
        if (!fileDir.isDirectory) {
            fileDir.mkdirs()
        }
        return File(fileDir, "$fileName.pcm")
    }

    // 释放资源
    fun release() {
        // Setting NO_READY also ends a running write loop, which then closes its file without
        // delivering it; after the release only a new prepare makes the recorder usable.
        LoggerUtils.console.tag("AudioRecorder")
        LoggerUtils.console.info("===release===")
        status = Status.STATUS_NO_READY
        fileNames.clear()
        audioRecord.release()
    }

    override fun startRecord() {
        // Runs for READY, PAUSE and STOP alike; only NO_READY and START are refused.
        when (status) {
            Status.STATUS_NO_READY -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.warn("startRecord error. recording is not ready.")
                return
            }
            Status.STATUS_START -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.warn("startRecord error. recording has started.")
                return
            }
            else -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.info("===startRecord===")
                audioRecord.startRecording()
                // Captured before status is overwritten, because the coroutine chooses the segment
                // name from it later.
                val isPause = status == Status.STATUS_PAUSE
                // Status becomes START before the write coroutine is launched, so a stop or a
                // second start issued right away sees it.
                status = Status.STATUS_START
                // 在异步协程中录制
                ApplicationScope.launchCoroutine {
                    val data = ByteArray(bufferSize)
                    val os = try {
                        // 若是录制，文件新建；若是继续录制，文件名带上已录制好的文件个数，避免文件名冲突
                        val name = if (isPause) {
                            // For base name x with one segment already listed, the next segment is
                            // x1, written to x1.pcm.
                            fileName + fileNames.size
                        } else {
                            fileName
                        }
                        // Names are appended in start order, so index 0 holds the first segment,
                        // the one finishStop delivers.
                        fileNames.add(name)
                        // 新建文件，用于保存录音
                        val file = getFile(name)
                        if (file.exists()) {
                            file.delete()
                        }
                        FileOutputStream(file)
                    } catch (throwable: Throwable) {
                        LoggerUtils.console.tag("AudioRecorder")
                        LoggerUtils.console.error(throwable, "writeBuffer2File error.")
                        // If opening fails, the recorder is stopped and the earlier status restored.
                        when (status) {
                            Status.STATUS_START -> {
                                audioRecord.stop()
                                status = if (isPause) Status.STATUS_PAUSE else Status.STATUS_READY
                            }
                            Status.STATUS_STOP -> release()
                            else -> Unit
                        }
                        return@launchCoroutine
                    }
                    // 开始录音
                    while (status == Status.STATUS_START) {
                        // Only the bytes actually read are written; zero and negative results
                        // (error codes such as -3, AudioRecord.ERROR_INVALID_OPERATION) are skipped.
                        val read = audioRecord.read(data, 0, bufferSize)
                        if (read > 0) {
                            try {
                                // A failed write loses only that chunk, and the loop keeps
                                // reading.
                                os.write(data, 0, read)
                            } catch (ioE: IOException) {
                                LoggerUtils.console.tag("AudioRecorder")
                                LoggerUtils.console.error(ioE, "writeBuffer2File write error.")
                            }
                        }
                    }
                    try {
                        os.close()
                    } catch (je: IOException) {
                        LoggerUtils.console.tag("AudioRecorder")
                        LoggerUtils.console.error(je, "writeBuffer2File close error.")
                    }
                    // After stopRecord, the file is delivered only once it is fully written and closed.
                    if (status == Status.STATUS_STOP) {
                        finishStop()
                    }
                }
                return
            }
        }
    }

    /**
     * From any prepared status it releases the recorder; no file is deleted and the callback is
     * not called.
     */
    override fun cancelRecord() {
        when (status) {
            Status.STATUS_NO_READY -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.warn("cancelRecord error. recording is not ready.")
                return
            }
            else -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.info("===cancelRecord===")
                // 取消录音
                release()
            }
        }
    }

    /**
     * 准备录音
     */
    fun prepare(fileDir: File, fileName: String, callback: ConfigHolder?): AudioRecorder? {
        // Overwrites the state of any earlier session; on success it returns this same object, and
        // if the constructor fails it returns null with status unchanged.
        this.fileDir = fileDir
        this.fileName = fileName
        this.callback = callback
        // For unsupported parameters this gives a negative error code, the constructor below then
        // throws, and prepare returns null.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_HZ, CHANNEL_CONFIG, AUDIO_FORMAT)
        fileNames.clear()
        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE_HZ, CHANNEL_CONFIG, AUDIO_FORMAT,
                bufferSize
            )
        } catch (e: Throwable) {
            LoggerUtils.console.tag("AudioRecorder")
            LoggerUtils.console.error(e, "prepare error.")
            return null
        }
        LoggerUtils.console.tag("AudioRecorder")
        LoggerUtils.console.info("===prepare===")
        status = Status.STATUS_READY
        return this
    }

    /**
     * 停止录音
     */
    override fun stopRecord() {
        // Allowed only from START or PAUSE; it stops capture and marks STOP but leaves delivery
        // and release to the write coroutine.
        when (status) {
            Status.STATUS_NO_READY,
            Status.STATUS_READY -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.warn("stopRecord error. recording has not started.")
                return
            }
            Status.STATUS_STOP -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.warn("stopRecord error. recording has stopped.")
                return
            }
            else -> {
                LoggerUtils.console.tag("AudioRecorder")
                LoggerUtils.console.info("===stopRecord===")
                audioRecord.stop()
                status = Status.STATUS_STOP
                // The write coroutine calls finishStop() after its last chunk is written and the
                // stream is closed.
            }
        }
    }

    /**
     * Maps every recorded name to its file but passes only the first to the callback; the delegate
     * is cast unchecked, so it must be a function taking a File. Release follows even when there
     * is no callback.
     */
    private fun finishStop() {
        callback?.let { callback ->
            val files = mutableListOf<File>()
            fileNames.forEach {
                files.add(getFile(it))
            }
            // 回调第一个录音文件
            @Suppress("UNCHECKED_CAST")
            (callback.delegate as (File) -> Unit)(files[0])
        }
        // 释放资源
        release()
    }

    /**
     * Flow is NO_READY → READY (prepare) → START (startRecord) → STOP (stopRecord) → NO_READY
     * (release).
     */
    internal enum class Status {
        //未开始
        STATUS_NO_READY,

        //预备
        STATUS_READY,

        //录音
        STATUS_START,

        //暂停
        STATUS_PAUSE,

        //停止
        STATUS_STOP
    }

}
