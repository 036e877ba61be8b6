package unnamed

import com.eltator.messagecenter2.model.MessageChat

/** Told when a message that failed has been sent again. */
fun interface ResendListener {
    fun onComplete(message: MessageChat)
}
