/*
 * Exposes the sorted startup tasks and maps of a StartupSortResult and hands out one
 * CountDownLatch per task key, counted by that task's dependencies.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * 缓存 latch
 */
internal class LatchCache(sortResult: StartupSortResult) {

    @JvmField
    val requests: List<BaseTask2> = sortResult.startupList
    val cache: HashMap<*, *> = sortResult.startupMap
    val map: HashMap<*, *> = sortResult.startupChildrenMap

    @JvmField
    var latch: CountDownLatch? = null

    private val latches = ConcurrentHashMap<String, CountDownLatch>()

    /**
     * 根据 task 创建或获取相应的 CountDownLatch
     */
    fun latchFor(task: BaseTask2): CountDownLatch {
        val key = task.config.key
        val existingLatch = latches[key]
        if (existingLatch != null) {
            return existingLatch
        } else {
            val newLatch = CountDownLatch(task.config.deps.size)
            // If another thread stored a latch first, that one is returned and newLatch dropped,
            // so all callers for a key share one latch.
            val concurrentLatch = latches.putIfAbsent(key, newLatch)
            return concurrentLatch ?: newLatch
        }
    }
}
