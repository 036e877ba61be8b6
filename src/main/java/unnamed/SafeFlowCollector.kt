/*
 * Collector that hands each emitted value to the delegate sink's offerElement.
 */
package unnamed

public class SafeFlowCollector<T>(
    private val delegate: MessageSink<in T>
) : FlowCollector<T> {
    /** 覆写此方法，处理收到的新的元素 */
    public override suspend fun emit(value: T) {
        delegate.offerElement(value)
    }
}
