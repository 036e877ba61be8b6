package unnamed

class ThrowingFlowCollector2<T> : ThrowingFlowCollector<T> {
    /**
     * Every emit throws NullPointerException, so no value is ever accepted.
     */
    override suspend fun emit(value: T): Unit =
        throw NullPointerException()
}
