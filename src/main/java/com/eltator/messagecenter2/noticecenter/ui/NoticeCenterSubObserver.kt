/*
 * Wraps a function as a LiveData observer that forwards each value to it. Equality and hash follow
 * the function's own equals, so two wrappers of equal functions count as one observer.
 */
package com.eltator.messagecenter2.noticecenter.ui

import androidx.lifecycle.Observer

import unnamed.FunctionDelegateProvider

class NoticeCenterSubObserver(val function: (Any?) -> Any?) : Observer<Any?>,
    FunctionDelegateProvider {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(it: Any?) { function(it) }
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionDelegateProvider &&
            function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
