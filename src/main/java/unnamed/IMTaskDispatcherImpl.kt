/*
 * A named task dispatcher for IM work, with one shared instance marked not important.
 */
package unnamed

import com.eltator.imsocket.dispatcher.BaseTaskDispatcher

internal class IMTaskDispatcherImpl(name: String, isImportant: Boolean) :
    BaseTaskDispatcher(name, isImportant) {

    companion object {
        @JvmField
        val INSTANCE = IMTaskDispatcherImpl("IMTaskDispatcher", false)
    }
}
