package unnamed

import com.eltator.configurationcenter.QuitException

/**
 * One of several deferred tasks, chosen by [type]: 0 asks a [LoadMoreScrollListener] for the next
 * page, 12 ends the main-thread crash catcher (the loop of ActionRunnable type 9 stops on a
 * [QuitException]), 20 loads the app-event prediction model.
 */
class LoadMoreRunnable private constructor(private val target: Any?, private val type: Int) : Runnable {

    constructor(type: Int) : this(null, type)

    /** The next-page request of [listener], posted once the list has reached its last item. */
    constructor(listener: LoadMoreScrollListener) : this(listener, 0)

    override fun run() {
        when (type) {
            0 -> (target as LoadMoreScrollListener).onLoadMore()
            12 -> throw QuitException("crash catcher stopped")
            20 -> PredictionEventManager.loadPredictionModel()
        }
    }
}
