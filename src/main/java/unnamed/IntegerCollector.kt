package unnamed

// no op
class IntegerCollector : Flow2<Int> {
	/**
	 * Completes at once without emitting, so the collector never receives a value.
	 */
	override suspend fun collect(collector: OneShotCollector<Int>) { }
}
