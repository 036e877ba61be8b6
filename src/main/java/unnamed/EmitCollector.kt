/*
 * Flow2 that emits its single stored value to each collector.
 */
package unnamed

class EmitCollector(
    val value: Any?
) : Flow2 {
    override suspend fun collect(collector: FlowCollector) {
        collector.emit(value)
    }
}
