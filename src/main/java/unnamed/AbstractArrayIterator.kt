/*
 * Steps through a cyclic buffer with a four-state machine. hasNext and next call tryToComputeNext
 * only when no value is pending. That step reads the element at the current index, wraps the index
 * by the capacity and lowers the remaining count. next resets the state so the next call computes
 * a fresh value.
 */
package unnamed

private const val STATE_NOT_READY = 0
private const val STATE_READY = 1
private const val STATE_DONE = 2
private const val STATE_FAILED = 3

public abstract class AbstractArrayIterator<T> : Iterator<T> {
  var state = STATE_NOT_READY
  var nextValue: T? = null

  @Suppress("UNCHECKED_CAST")
  fun tryToComputeNext(): Boolean {
    // Set to FAILED first so that an exception from the cast or the read leaves hasNext rejecting
    // any further use.
    state = STATE_FAILED
    // the cyclic buffer's iterator is the only subclass, so its step is done here
    val iterator = this as CyclicBuffer<*>.BufferIterator
    val remaining = iterator.remaining
    if (remaining == 0) {
      state = STATE_DONE
    } else {
      val buffer = iterator.owner
      val index = iterator.index
      nextValue = buffer.elements[index] as T
      state = STATE_READY
      // For example, with capacity 4, index 3 wraps to 0.
      iterator.index = (index + 1) % buffer.capacity
      iterator.remaining = remaining - 1
    }
    return state == STATE_READY
  }

  override fun hasNext(): Boolean {
    require(state != STATE_FAILED) { "hasNext called when the iterator is in the FAILED state." }

    return when (state) {
      STATE_DONE -> false
      STATE_READY -> true
      else -> tryToComputeNext()
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun next(): T {
    if (state != STATE_READY && (state == STATE_DONE || !tryToComputeNext())) {
      throw NoSuchElementException()
    }
    state = STATE_NOT_READY
    return nextValue as T
  }
}
