/*
 * Sends queued TaskWrapper requests to the remote IM service one at a time. Each dispatch takes
 * the next task and then suspends until a live service is available. It resumes at once if the
 * service is already running, or later through a ServiceConnectedListener. The task is then sent,
 * and the returned id is stored in its properties under "task_id". The task field holds the
 * in-flight task and is cleared afterwards.
 */
package com.eltator.imsocket.dispatcher

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.IMServiceConnection
import unnamed.Logger2
import com.eltator.imsocket.remote.IIMService as RemoteInterface
import unnamed.RemoveListenerHandler
import unnamed.ServiceConnectedListener
import com.eltator.imsocket.remote.TaskWrapper as TaskRequest

internal abstract class BaseTaskDispatcher(name: String, beginRun: Boolean): Dispatcher<TaskRequest>(name, beginRun) {

    protected var task: TaskRequest? = null

    override suspend fun dispatch() {
        // The task is dequeued before connecting, so it leaves the queue even while the loop waits
        // for the service.
        task = takeFirst()

        val imService = suspendCancellableCoroutine<RemoteInterface> {
            val service = IMServiceConnection.launchIMServiceIfNeeded()
            if (service == null || !IMServiceConnection.isServiceAlive()) {
                Logger2.logger.info("ensureConnectedService, service:$service")

                val listener = ServiceConnectedListener(it)
                IMServiceConnection.addIMEventListener(listener)

                // If the waiting coroutine is cancelled, the registered listener is handed to
                // RemoveListenerHandler.
                it.invokeOnCancellation(RemoveListenerHandler(listener, 0))
            } else {
                it.resume(service)
            }
        }

        task?.let {
            try {
                Logger2.logger.info("sending task:$it")
                // A send failure is only logged, the task is not re-queued, and the loop moves on
                // to the next one.
                val taskId = imService.sendTask(it)
                it.getProperties().putInt("task_id", taskId)
            } catch (e: Exception) {
                Logger2.logger.error("send task:${it} fail:$e")
            } finally {
                task = null
            }
        }
    }
}
