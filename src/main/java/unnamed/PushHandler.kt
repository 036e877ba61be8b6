package unnamed

import com.eltator.push.common.model.MsgModel

/** Hears the messages of the push service (tokens, pass-through messages, notification taps). */
interface PushHandler {
    fun handleMessage(msg: MsgModel)
}
