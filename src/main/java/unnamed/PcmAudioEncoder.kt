/*
 * Encodes raw 16-bit mono PCM from a file with MediaCodec in synchronous mode and MediaMuxer,
 * producing AAC in MP4 or Opus in OGG. start must run first to build the codec, buffers and muxer.
 * encodeStream then feeds the file in batches and drains output after each batch, and stop queues
 * end-of-stream, drains, and releases both objects. drainEncoder adds the muxer track and starts
 * the muxer when the codec reports its output format, which MediaMuxer needs before any sample is
 * written.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import com.eltator.audio.api.encode.AudioFormatType
import java.io.FileInputStream
import java.nio.ByteBuffer

class PcmAudioEncoder(val audioFormatType: AudioFormatType,//输出文件类型
                      val outputPath: String)//输出文件路径
{
    var outputFormat: MediaFormat? = null//编码格式封装
    var codec: MediaCodec? = null//基于同步模式的音频编码器
    var muxer: MediaMuxer? = null//mp4封装器
    lateinit var inputBuffers: Array<ByteBuffer>//同步模式的输入缓冲区
    lateinit var outputBuffers: Array<ByteBuffer>//同步模式的输出缓冲区
    var bufferInfo: MediaCodec.BufferInfo? = null//编码的buffer信息
    var trackIndex: Int = 0
    var totalBytes = 0//记录pcm回调的字节数量，用于计算时间戳
    var presentationTimeUs = 0.0//时间戳
    fun encodeStream(inputStream: FileInputStream) {
        Logger.tag(TAG)
        Logger.info("===encode start===")
        var eos = false
        val PCMData = ByteArray(BUFFER_SIZE)
        while (!eos) {
            var inputDone = false
            var read = 0
            var inputIndex = 0
            // Each batch is capped at 25 s × 2 bytes × 1 channel × 16000 Hz = 800000 bytes. read
            // resets on every outer pass, and the batch also ends when no input buffer frees
            // within the timeout or the file runs out.
            while (inputIndex != -1 && !inputDone && read <= AUDIO_MAX_DURATION * 2 * CHANNEL_COUNT * SAMPLE_RATE) {
                inputIndex = codec!!.dequeueInputBuffer(AUDIO_TIME_OUT_US.toLong())
                if (inputIndex >= 0) {
                    val inputBuf = inputBuffers[inputIndex]
                    inputBuf.clear()//清除原有的position数据
                    // Reads at most the smaller of the buffer's limit and 32000 bytes.
                    val bytesRead = inputStream.read(PCMData, 0, minOf(inputBuf.limit(), PCMData.size))
                    if (bytesRead == -1) {
                        // At end of file an empty buffer is queued with flags 0, so the codec is
                        // not told end-of-stream here; stop does that.
                        codec!!.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs.toLong(), 0)
                        eos = true
                        inputDone = true
                    } else {
                        read += bytesRead
                        totalBytes += bytesRead
                        inputBuf.put(PCMData, 0, bytesRead)
                        codec!!.queueInputBuffer(inputIndex, 0, bytesRead, presentationTimeUs.toLong(), 0)
                        // The timestamp is derived from the total samples: after 32000 bytes,
                        // 16000 samples give 1000000 us. The value applies to the next queued
                        // buffer, so the first buffer starts at 0.
                        presentationTimeUs = (1000000L * (totalBytes / 2) / SAMPLE_RATE).toDouble()
                    }
                }
            }
            drainEncoder()
        }
        inputStream.close()
        Logger.tag(TAG)
        Logger.info("===encode finish===")
    }

    fun start() {
        try {
            // Any type other than MP4 selects Opus with OGG.
            val MIME = if (audioFormatType == AudioFormatType.MP4) {
                MediaFormat.MIMETYPE_AUDIO_AAC
            } else MediaFormat.MIMETYPE_AUDIO_OPUS
            val video_format = if (audioFormatType == AudioFormatType.MP4) {
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            } else {
                MediaMuxer.OutputFormat.MUXER_OUTPUT_OGG
            }
            outputFormat = MediaFormat.createAudioFormat(MIME, SAMPLE_RATE, CHANNEL_COUNT)
            outputFormat!!.apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            }
            codec = MediaCodec.createEncoderByType(MIME)
            //该编码器这里总是选用同步模式
            codec!!.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)//输出的编码信息，因此使用CONFIGURE_FLAG_ENCODE
            codec!!.start()
            inputBuffers = codec!!.inputBuffers
            outputBuffers = codec!!.outputBuffers
            bufferInfo = MediaCodec.BufferInfo()
            muxer = MediaMuxer(outputPath, video_format)
            totalBytes = 0
            presentationTimeUs = 0.0
        } catch (e: Throwable) {
            Logger.tag(TAG)
            Logger.error(e, "Exception while initializing PCMEncoder")
        }
    }

    fun stop() {
        Logger.tag(TAG)
        Logger.info("===stop===")
        // Waits up to 5000 us for an input slot that carries the end-of-stream flag with no data.
        val inputBufIndex = codec!!.dequeueInputBuffer(AUDIO_TIME_OUT_US.toLong())
        codec!!.queueInputBuffer(inputBufIndex, 0, 0, presentationTimeUs.toLong(), MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        drainEncoder()
        codec!!.stop()
        codec!!.release()
        muxer!!.stop()
        muxer!!.release()
    }

    //从output队列中取出获得的数据，若是来自audio编码器，标志位会标明，然后再写入对应的track中，完成编码
    fun drainEncoder() {
        var encoderStatus = 0
        // Loops until a dequeue times out with INFO_TRY_AGAIN_LATER; other negative statuses just
        // retry.
        while (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
            encoderStatus = codec!!.dequeueOutputBuffer(bufferInfo!!, AUDIO_TIME_OUT_US.toLong())
            if (encoderStatus >= 0) {
                val outputBuf = outputBuffers[encoderStatus]
                outputBuf.position(bufferInfo!!.offset)//使用前需要设置position从哪里开始
                outputBuf.limit(bufferInfo!!.offset + bufferInfo!!.size)//以及可读区域大小
                // Codec config data that carries bytes is dropped rather than written as a sample,
                // since the muxer receives it through the track format.
                if (bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 && bufferInfo!!.size != 0) {
                    codec!!.releaseOutputBuffer(encoderStatus, false)
                } else {
                    muxer!!.writeSampleData(trackIndex, outputBuf, bufferInfo!!)//写入
                    codec!!.releaseOutputBuffer(encoderStatus, false)//释放output队列中的buf
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                outputFormat = codec!!.outputFormat
                // The track is built from the codec's actual output format, and the muxer must
                // start before writeSampleData.
                trackIndex = muxer!!.addTrack(outputFormat!!)
                muxer!!.start()
            }
        }//若是status<0，则不做处理，一般是还没数据进入，status=MediaCodec.INFO_TRY_AGAIN_LATER
    }

    companion object {
        private const val TAG = "PCMEncoder"
        private const val AUDIO_MAX_DURATION = 25//文件最大录音时长
        private const val AUDIO_TIME_OUT_US = 5000//音频编码超时时间
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL_COUNT = 1
        private const val BUFFER_SIZE = SAMPLE_RATE * 2 //即每秒回调
        private const val BIT_RATE = 16000//音频编码的码率
    }
}
