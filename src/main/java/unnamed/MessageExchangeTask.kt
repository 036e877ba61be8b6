/*
 * Base for request tasks over the IM connection. A reply whose status fails triggers a resend
 * while retries remain; otherwise pendingTask is resumed with the status. A nonzero task-end code
 * resumes pendingTask with a TaskErrWrapper failure instead.
 */
package unnamed

import com.eltator.imsocket.remote.task.wrapper.TaskErrWrapper
import com.eltator.platform.service.ServiceMessages
import kotlin.coroutines.Continuation

abstract class MessageExchangeTask:SignedExchangeCodec() {
    @JvmField
    var retryCount:Int = 0

    /**
     * This must be set before a reply or task end arrives, otherwise completeWith and failWith
     * resume nothing.
     */
    @JvmField
    var pendingTask:Continuation<Any?>?=null

    open fun onExchangeMessage(msg: ServiceMessages.ExchangeMessage.Builder) {
        val serverMsg = ServiceMessages.ServerMessage.parseFrom(msg.payload)
        val rsp: StatusWrapper = StatusWrapper(serverMsg.status!!)
        if (!rsp.isSuccess()){
            // This is a post-decrement: with retryCount 2, two failed replies are resent and the
            // third completes with the failure status.
            if(retryCount-- > 0) {
                resend()
            } else {
                completeWith(rsp)
            }
        }else {
            completeWith(rsp)
        }
    }

    open fun resend() {
        IMServiceConnection.sendRequest(this)
    }

    open fun completeWith(status: StatusWrapper){
        pendingTask?.resumeWith(Result.success(status))
    }

    override fun handleRequest(msg: ServiceMessages.ExchangeMessage.Builder) = onExchangeMessage(msg)

    override fun onTaskEnd(code: Int, subCode: Int) {
        when(code){
            // Code 0 does nothing here, because success is reported through the reply.
            0->{}
            else->failWith(TaskErrWrapper(code,subCode))
        }
    }

    open fun failWith(e:TaskErrWrapper) {
        pendingTask?.resumeWith(Result.failure(e))
    }
}
