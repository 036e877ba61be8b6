/*
 * LiveData observer that forwards each value to a lambda. It counts as equal to any observer
 * exposing the same lambda through FunctionDelegateProvider.
 */
package unnamed

import androidx.lifecycle.Observer

class DelegatingObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionDelegateProvider {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: T) = callback(t)

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionDelegateProvider) false
        else callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
