/*
 * Stores each emitted value in the shared reference, then throws AbortFlowException so collection
 * stops after one value.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

private class AbortingCollector(private val element: Ref.ObjectRef<Any?>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        element.element = value
        throw AbortFlowException(this)
    }
}
