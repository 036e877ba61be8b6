package unnamed

import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = ObjectFormatter("NO_THREAD_ELEMENTS", 4)

val countElements = ThreadElementFold(0)

val findThreadState = ThreadElementFold(1)

val updateThreadState = ThreadElementFold(2)

public fun enterThreadContext(context: CoroutineContext, state: Any?): Any? {
  // A zero count skips all work; an Int means several elements collected into a buffer, anything
  // else is the single element.
  val countOrElement = state ?: countThreadElements(context)
  if (countOrElement === 0) return NO_THREAD_ELEMENTS // very fast path when thread context is not used
  // slow path: collect the state of the thread context elements
  val threadState = if (countOrElement is Int) {
    context.fold(SelectBuffer(countOrElement, context), updateThreadState)
  } else {
    (countOrElement as ResultHandler<*>).resolve(context)
  }
  return threadState
}

public fun countThreadElements(context: CoroutineContext): Any =
  context.fold(0, countElements)!!

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === NO_THREAD_ELEMENTS) return // very fast path when thread context is not used
  // a single element was entered: find it and hand back its old state
  if (oldState !is SelectBuffer) {
    @Suppress("UNCHECKED_CAST")
    val threadState = context.fold(null, findThreadState) as ResultHandler<Any?>
    threadState.deliver(oldState)
    return
  }
  val state = oldState
  val elements = state.handles
  // Elements are restored in reverse of the order in which they were entered.
  for (i in elements.indices.reversed()) {
    val element = elements[i]
    element.deliver(state.values[i])
  }
}
