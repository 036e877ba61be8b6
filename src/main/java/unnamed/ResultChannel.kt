/*
 * Implements CancellableCompletion through inherited members, casting the awaited value unchecked
 * to T.
 */
package unnamed

class ResultChannel<T>(active: Boolean) : kotlinx.coroutines.j(active), CancellableCompletion<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun awaitResult(): T = v() as T

  override fun tryFail(cause: Throwable): Boolean = T(sx(cause, false))
}
