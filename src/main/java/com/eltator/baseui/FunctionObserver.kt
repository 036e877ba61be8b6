/*
 * Observer that forwards each value to a wrapped function.
 */
package com.eltator.baseui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装为 Observer
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(it: T) {
        function(it)
    }

    /**
     * Equal to any Observer and FunctionAdapter that wraps an equal function, with a matching
     * hashCode, so two wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return function == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()
}
