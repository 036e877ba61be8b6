/*
 * An Executor whose execute accepts each command and runs none of them.
 */
package unnamed

import java.util.concurrent.Executor

class TaskExecutor : Executor {

    override fun execute(command: Runnable?) {
    }
}
