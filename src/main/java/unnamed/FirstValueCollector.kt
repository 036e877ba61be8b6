/*
 * Stores the first emitted value in a shared reference, then throws AbortFlowException so
 * collection stops after that one value.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collect first value from the flow.
 */
class FirstValueCollector(internal val result: Ref.ObjectRef<Any?>) : by0<Any?>{
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
