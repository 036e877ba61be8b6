package com.eltator.startup

import com.eltator.startup.executor.BlockExecutor
import com.eltator.startup.executor.CPUExecutor
import com.eltator.startup.executor.IOExecutor
import java.util.concurrent.Executor
import unnamed.ExecutorProvider

/**
 * Where a startup task runs: MAIN on the thread that dispatches (the main thread, in order),
 * IO on the cached IO pool, CPU on the bounded CPU pool.
 */
enum class Dispatcher(private val provider: ExecutorProvider) {
    MAIN(BlockExecutor.Factory()),
    IO(IOExecutor.Factory()),
    CPU(CPUExecutor.Factory());

    fun executor(): Executor = provider.getExecutor()
}
