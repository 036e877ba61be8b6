/*
 * Fans push messages out to registered handlers on one background thread. Producers post a Message
 * whose obj is a MsgModel to handler, and each entry in listeners receives it in list order.
 */
package com.eltator.push.common.bus

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.eltator.push.common.model.MsgModel
import unnamed.Logger2
import unnamed.PushHandler

class PushMessageDispatch {
    companion object {
        val instance: PushMessageDispatch by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushMessageDispatch()
        }
    }

    val listeners = ArrayList<PushHandler>()

    val handler: Handler

    init {
        val handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                // A failed cast or a throwing listener ends the loop, so later listeners miss that
                // message; the error is only logged.
                try {
                    for (listener in listeners) {
                        listener.handleMessage(msg.obj as MsgModel)
                    }
                } catch (e: Throwable) {
                    Logger2.logger.log("handleMessage error $e")
                }
            }
        }
    }

}
