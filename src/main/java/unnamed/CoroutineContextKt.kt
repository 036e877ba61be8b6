/*
 * Merges a scope's context with an added context, adding Dispatchers.Default when the result has
 * no interceptor. It also walks caller frames to set a thread-local value on the first
 * ThreadLocalContinuation found.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

fun foldCopies(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean,
): CoroutineContext {
    val originalInterceptor = originalContext.fold(false, ViewActionDispatcher(4))
    val appendInterceptor = appendContext.fold(false, ViewActionDispatcher(4))
    // When neither fold with ViewActionDispatcher(4) yields true, a plain + is enough, and
    // elements of appendContext replace same-key ones from originalContext.
    if (!originalInterceptor && !appendInterceptor) {
        return originalContext + appendContext
    } else {
        val removedContext = Ref.ObjectRef<CoroutineContext>().apply { element = appendContext }
        // ContextAccumulator receives the Ref, so folding the original may change what is left to
        // append; whatever remains is added last and wins on equal keys.
        val mergedContext =
            originalContext.fold<CoroutineContext>(EmptyCoroutineContext, ContextAccumulator(removedContext, isNewCoroutine))
        if (appendInterceptor) {
            removedContext.element = removedContext.element.fold<CoroutineContext>(EmptyCoroutineContext) { acc, el -> ViewActionDispatcher(5).invoke(acc, el) as CoroutineContext }
        }
        return mergedContext + removedContext.element
    }
}

public fun updateUndispatchedCompletion(
    uCont: ResumableContinuation<*>,
    context: CoroutineContext,
    oldValue: Any?,
): ThreadLocalContinuation<*>? {
    // Returns null unless uCont is a ContinuationFrame and the context holds a
    // NullCoroutineContext entry.
    if (uCont !is ContinuationFrame || context[NullCoroutineContext] == null) return null
    var frame: ContinuationFrame = uCont
    var completion: ThreadLocalContinuation<*>? = null
    // 沿调用栈向上查找，遇到 kotlinx.coroutines.f 时停止
    while (frame !is kotlinx.coroutines.f<*>) {
        frame = frame.callerFrame ?: break
        if (frame is ThreadLocalContinuation<*>) {
            completion = frame
            break
        }
    }
    // Only the first ThreadLocalContinuation above uCont is updated; if none appears before the
    // stop frame or the top of the chain, null is returned.
    completion?.setThreadLocalValue(context, oldValue)
    return completion
}

fun CoroutineScopeProvider.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = foldCopies(coroutineContext, context, true)
    // 上下文中没有拦截器时补上默认调度器
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
}
