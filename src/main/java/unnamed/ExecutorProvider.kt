/*
 * Interface for any object that supplies an Executor to run work on.
 */
package unnamed

import java.util.concurrent.Executor

interface ExecutorProvider {
    fun getExecutor(): Executor
}
