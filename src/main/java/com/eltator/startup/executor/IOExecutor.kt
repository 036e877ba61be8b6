/*
 * Holds one shared cached pool for IO work, which starts threads as needed without limit and
 * reuses idle ones. Factory returns it.
 */
package com.eltator.startup.executor

import unnamed.ExecutorProvider
import unnamed.NamedThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * IO密集型
 */
object IOExecutor {
    // 线程池
    val executor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory("io", false))

    class Factory : ExecutorProvider {
        override fun getExecutor(): Executor {
            return IOExecutor.executor
        }
    }
}
