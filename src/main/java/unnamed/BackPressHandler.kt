package unnamed

/**
 * Starts enabled; each back press hands this handler to the callback.
 */
class BackPressHandler(val callback: Function1<BackPressCallback, Unit>) : BackPressCallback(true) {
    override fun handleOnBackPressed() {
        callback(this)
    }
}
