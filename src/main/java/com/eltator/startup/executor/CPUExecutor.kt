/*
 * Holds one shared pool of fixed size for CPU-bound work, built the first time the object is used,
 * and Factory returns it.
 */
package com.eltator.startup.executor

import unnamed.ExecutorProvider
import unnamed.NamedThreadFactory
import unnamed.RejectedHandler
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * CPU（异步）
 */
object CPUExecutor {

    // 线程池
    val executor: ThreadPoolExecutor

    init {
        // The size is processors minus one, kept between 2 and 5. So 8 cores give 5, 4 give 3 and
        // 2 give 2.
        val cpuCount = Runtime.getRuntime().availableProcessors() - 1
        val corePoolSize = max(2, min(cpuCount, 5))
        executor = ThreadPoolExecutor(corePoolSize, corePoolSize, 5, TimeUnit.SECONDS, LinkedBlockingDeque(), NamedThreadFactory("cpu", false), RejectedHandler())
        // Core threads also exit after 5 idle seconds. Extra tasks wait in the unbounded queue.
        executor.allowCoreThreadTimeOut(true)
    }

    class Factory : ExecutorProvider {
        override fun getExecutor(): Executor {
            return CPUExecutor.executor
        }
    }
}
