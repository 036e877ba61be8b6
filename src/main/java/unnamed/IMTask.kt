/*
 * Base class for IPC tasks. At construction each task attaches itself as a binder interface under
 * a fixed descriptor and fills a Bundle with the subclass's simple name and any RpcConfig values;
 * getTaskBundle exposes that Bundle, and toString summarises it.
 */
package unnamed

import android.os.Bundle
import com.eltator.imsocket.remote.TaskWrapper as TaskRequest

abstract class IMTask: TaskRequest.Stub() {
    val taskArgs = Bundle()

    init {
        attachInterface(this, "com.eltator.imsocket.remote.IIMTaskWrapper")
        // javaClass is the runtime subclass, so each task is named after its concrete class.
        taskArgs.putString("task_name", javaClass.simpleName)
        // The annotation is read from the runtime class; when it is absent, task_name is the only
        // entry in the Bundle.
        javaClass.getAnnotation(RpcConfig::class.java).also {
            if (it != null) {
                taskArgs.putInt("channel_select", it.channelSelect)
                taskArgs.putBoolean("need_auth", it.needAuth)
                taskArgs.putInt("priority", it.priority)
                taskArgs.putBoolean("send_only", it.sendOnly)
                taskArgs.putInt("server_process_cost", it.serverProcessCost)
                taskArgs.putInt("total_timeout", it.totalTimeout)
            }
        }
    }

    final override fun getTaskBundle() =  taskArgs

    /**
     * Progress reports are ignored unless a subclass overrides this.
     */
    override fun onProgress(transmittedBytes: Int, finalBytes: Int) {
    }

    final override fun toString(): String {
        return StringBuilder().apply {
            val taskName = taskArgs.getString("task_name")
            if (taskName == null) {
                AppLogger.logger.d("surprise, taskName == null, " + javaClass.toString())
            }
            append(taskName)

            // An annotated task prints as its name, a dash and the Bundle, while an unannotated
            // one prints only its name.
            if (taskArgs.size() > 1) {  // 除taskName外存在其他参数
                append("-")
                append(taskArgs.toString())
            }
        }.toString()
    }
}
