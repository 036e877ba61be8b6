package unnamed

/**
 * Declares no body, so it relies entirely on members inherited from Flow2.
 */
class NoopObserverOne: Flow2<Any?>
