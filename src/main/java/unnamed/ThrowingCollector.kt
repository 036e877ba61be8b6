package unnamed

class ThrowingCollector<T>: OneShotCollector<T> {
	/**
	 * Every emit throws NullPointerException, which aborts the collecting flow.
	 */
	override suspend fun emit(value: T) {
		throw NullPointerException()
	}
}
