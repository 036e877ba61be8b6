/*
 * Extends Completion with tryFail and tryComplete, each returning a Boolean.
 */
package unnamed

interface CancellableCompletion<T> : Completion<T> {
   public abstract fun tryFail(throwable: Throwable): Boolean

   public abstract fun tryComplete(value: T): Boolean
}
