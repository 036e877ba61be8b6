/*
 * Runs each task at once on the calling thread, which waits until it ends. Factory returns this
 * single instance.
 */
package com.eltator.startup.executor

import unnamed.ExecutorProvider
import java.util.concurrent.Executor

/**
 * 在调用线程直接执行的executor（无async）
 */
object BlockExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }

    class Factory : ExecutorProvider {
        override fun getExecutor(): Executor {
            return BlockExecutor
        }
    }

}
