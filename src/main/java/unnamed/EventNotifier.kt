package unnamed

import android.os.Handler

import java.util.concurrent.CopyOnWriteArrayList

class EventNotifier<T>(val handler: Handler) {

    var lastNotifyTime: Long = 0
    val listeners = CopyOnWriteArrayList<T>()

    val notifyRunnable = Runnable {
        listener?.action()
    }

    public var listener: ScreenMessageAction? = null
}
