/*
 * Disposes the held Disposable on error; isDisposed always reports false.
 */
package unnamed

class DisposeOnErrorSubscriber(val disposable: Disposable) : CoroutineJobNode() {
    override val isDisposed: Boolean
        get() = false

    override fun onError(e: Throwable) {
        disposable.dispose()
    }
}
