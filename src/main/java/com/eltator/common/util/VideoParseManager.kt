/*
 * Extracts a video's duration and first frame on a thread pool, merging concurrent requests for
 * the same key and caching results that carry a frame. enqueueParse holds the class lock while it
 * checks the cache and registers the caller in waitingCallbacks. It then either waits on a task
 * already running or pending, or adds a new TaskInfo to pendingTasks and, with fewer than 10
 * running, moves the head of pendingTasks into runningTasks and onto the executor. When
 * parseVideoInfo reports back, the completion block caches the result and clears the task's
 * entries under the same lock, then calls every removed callback outside it and hands the freed
 * slot to the next pending task.
 */
package com.eltator.common.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import unnamed.Logger2
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; the single instance is only used to reach pop2Executor and
 * parseVideoInfo, while every queue and the cache live in the companion.
 */
class VideoParseManager {

    /**
     * Data class equality uses all three fields, and key combines compressSize with the trimmed
     * URI, so the lookups in runningTasks, pendingTasks and the cache depend on both.
     */
    data class TaskInfo(
        val key: String,
        val uri: String,
        val compressSize: Int?
        ) : Serializable

    /**
     * duration is the retriever's duration metadata in milliseconds, or null when absent; a failed
     * parse yields duration 0 and no frame.
     */
    data class VideoParseInfo(
        val duration: Long?,
        val firstFrame: Bitmap?
    ) : Serializable

    companion object {

        private val instance: VideoParseManager = VideoParseManager()

        /**
         * LruCache
         */
        val frameCache = FirstFrameCache(
            (Runtime.getRuntime().maxMemory() * 1.0f / 1024 / 8).toInt()
        )

        /**
         * 大小为 10 的 threadPool
         */
        private val executor: ThreadPoolExecutor = ThreadPoolExecutor(10, 10, 60, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())

        /**
         * 记录 running 状态的任务
         */
        private val runningTasks: ConcurrentLinkedQueue<TaskInfo> = ConcurrentLinkedQueue()

        /**
         * 等待执行的任务队列
         */
        private val pendingTasks: ConcurrentLinkedQueue<TaskInfo> = ConcurrentLinkedQueue()

        /**
         * 对在队列中等待的 TaskInfo 记录着回调
         */
        private val waitingCallbacks: ConcurrentHashMap<String, ConcurrentLinkedQueue<(TaskInfo, VideoParseInfo?) -> Unit>> = ConcurrentHashMap()



        /**
         * All bookkeeping runs under the class monitor, so the checks against cache, runningTasks
         * and pendingTasks cannot interleave with another caller or with a completing task.
         */
        fun enqueueParse(uri: String?, compressSize: Int?, callback: (TaskInfo, VideoParseInfo?) -> Unit) {
            synchronized(VideoParseManager::class.java) {
                // A null uri returns without calling callback at all, unlike an empty one.
                if(uri == null) {
                    Logger2.tag("VideoParseManager").info("uri is null")
                    return
                }
                val cleanUri = uri.trim()

                // The key is compressSize, '#', then the trimmed URI: compressSize 200 and " a.mp4
                // " give "200#a.mp4", and a null compressSize gives "null#a.mp4".
                val info = TaskInfo("${compressSize}#${cleanUri}", cleanUri, compressSize)
                if(cleanUri.isEmpty()) {
                    // 如果 uri 为空，则回调 null
                    callback(info, null)
                    Logger2.tag("VideoParseManager").info("uri is empty")
                    return
                }

                // Only results carrying a frame are put into frameCache, so a hit always has a
                // bitmap.
                val cacheInfo = frameCache[info.key]
                if(cacheInfo != null) {
                    // 如果有缓存，那么直接回调出去，而不做下一步处理
                    Logger2.tag("VideoParseManager").info("is in cache. notify.\n key=${info.key}")
                    callback(info, cacheInfo)
                    return
                }

               //记录回调
                val callbackQueue = waitingCallbacks.getOrPut(info.key) { ConcurrentLinkedQueue() }
                // The callback is queued before the duplicate check, so a second caller for a key
                // that is already running or pending is still served when that task finishes.
                callbackQueue.offer(callback)

                val firstRunningTask = runningTasks.find { it.key == info.key }
                val firstPendingTask = pendingTasks.find { it.key == info.key }
                if(firstRunningTask != null || firstPendingTask !=null) {
                    //如果 任务正在执行中，或任务正在等待队列中，那就等待结果就行了
                    Logger2.tag("VideoParseManager").info("is parsing.waiting for notification.\n key=${info.key}")
                    return
                }

                //将当前任务插入到等待队列中，
                // 再让等待队列中的任务进入执行队列
                pendingTasks.offer(info)
                // At most 10 tasks are tracked as running, matching the executor's 10 threads;
                // when full, the new task stays in pendingTasks until a finishing task pulls one
                // forward.
                if(runningTasks.size < 10) {
                    // pop2Executor takes the head of pendingTasks, which can be an older task than
                    // the one just added.
                    instance.pop2Executor()?.let {
                        runningTasks.offer(it)
                        executor.execute {
                            // parseVideoInfo calls back after extraction whether or not it threw,
                            // so this block runs for failures too.
                            instance.parseVideoInfo(it){ info, videoParseInfo ->
                                // a result with a frame is cached (a failed parse is tried again next time);
                                // every result is handed to every caller waiting on its key
                                synchronized(VideoParseManager::class.java) {
                                    if (videoParseInfo.firstFrame != null) frameCache.put(info.key, videoParseInfo)
                                    runningTasks.remove(info)
                                    // remove returns the key's whole callback queue, which
                                    // synchronized passes out so the callbacks run after the lock
                                    // is released.
                                    waitingCallbacks.remove(info.key)
                                }?.forEach { waiting -> waiting(info, videoParseInfo) }
                                // the freed place goes to the next waiting parse; its callers are already queued
                                pendingTasks.poll()?.let { next -> enqueueParse(next.uri, next.compressSize) { _, _ -> } }
                            }
                        }
                    }
                }
            }

        }


    }

    /**
     * 从等待队列中取出下一个待执行的任务
     */
    private fun pop2Executor() : TaskInfo? {
        // Returns null when nothing is pending, in which case enqueueParse schedules nothing.
        return pendingTasks.poll()
    }

    /**
     * 解析视频时长与第一帧，并回调结果
     */
    private fun parseVideoInfo(info: TaskInfo, callback: (TaskInfo, VideoParseInfo) -> Unit) {
        // Default result kept on any failure: duration 0 and no frame, which the completion block
        // does not cache.
        var videoParseInfo = VideoParseInfo(
            0,
            null
        )
        var retriever = MediaMetadataRetriever()
        try {
            // Network URIs use the header-map overload with an empty map; everything else goes
            // through the path overload.
            if (info.uri.startsWith("http:") || info.uri.startsWith("https:")) {
                retriever.setDataSource(info.uri, HashMap())
            } else {
                retriever.setDataSource(info.uri)
            }
            // A non-numeric duration string makes toLong throw before the frame is read, dropping
            // the whole result back to the default.
            videoParseInfo = VideoParseInfo(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong(),
                retriever.frameAtTime
            )
            Logger2.tag("VideoParseManager").info("parse video=${info.uri} is successful. duration=${videoParseInfo.duration}")
        } catch (e: Throwable) {
           Logger2.tag("VideoParseManager").error("parse video=${info.uri} is failed. message=${e.message}",e)
        } finally {
            // release is attempted on every path and its own errors are ignored, so the callback
            // below is still reached.
            try {
                retriever.release()
            } catch (e: Throwable) {
            }
        }
        callback(info, videoParseInfo)
    }

    //缓存 key 含 compressSize，同一个 URI 在不同压缩尺寸下各自保留一份缓存
    class FirstFrameCache(maxSize: Int) : LruCache<String, VideoParseInfo>(maxSize) {
        /**
         * Sizes are in kilobytes to match the capacity of one eighth of the max heap: a 256 MB
         * heap gives 32768 KB, and a 1920x1080 ARGB_8888 frame with rowBytes 7680 counts
         * 7680*1080/1024 = 8100.
         */
        override fun sizeOf(key: String?, value: VideoParseInfo?): Int {
            return value?.firstFrame?.let {
                it.rowBytes * it.height / 1024
            } ?: 0
        }
    }
}
