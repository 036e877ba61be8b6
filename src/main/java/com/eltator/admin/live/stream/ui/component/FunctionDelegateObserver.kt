/*
 * Adapts a TaggedCallback into a LiveData Observer: onChanged hands each value to the callback,
 * and two wrappers count as equal only when they hold the very same callback instance.
 */
package com.eltator.admin.live.stream.ui.component

import androidx.lifecycle.Observer
import unnamed.EmptyResult
import unnamed.FunctionDelegateProvider
import unnamed.TaggedCallback

class FunctionDelegateObserver(
    private val callback: TaggedCallback
) : Observer<Any?>, FunctionDelegateProvider {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionDelegateProvider) {
            getFunctionDelegate() === other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
