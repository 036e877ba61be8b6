package unnamed

class EmptyCollectorFlow : Flow2<Any> {
    /**
     * Returns at once without calling the collector, so no values are emitted.
     */
    override suspend fun collect(collector2: FlowCollector2<Any>) {
        // Do Nothing
    }

}
