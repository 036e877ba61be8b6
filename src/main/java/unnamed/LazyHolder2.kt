/*
 * Creates the listener for PLATFORM_EVENT_VIEW_MODEL only on first access to viewModelLazy.
 */
package unnamed

object LazyHolder2 {
    val viewModelLazy = lazy {
        DialogResultListener.create(PlatformCompatException2.PLATFORM_EVENT_VIEW_MODEL)
    }
}
