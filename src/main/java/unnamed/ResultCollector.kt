/*
 * Keeps the first emitted value in resultRef. A second emission puts df2.a back into the ref and
 * aborts the flow with AbortFlowException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class ResultCollector(val resultRef: Ref.ObjectRef<Any?>) : by0<Any?> {
  override suspend fun emit(value: Any?) {
    when {
      resultRef.element === df2.a -> resultRef.element = value
      else -> {
        // a second value arrived: abort the flow
        resultRef.element = df2.a
        throw AbortFlowException(this)
      }
    }
  }
}
