/*
 * Wraps an ImageCallback as a LiveData observer that passes each value to it. Equality needs the
 * very same callback instance, while the hash comes from the callback's own hashCode.
 */
package com.eltator.messagecenter2.noticecenter.ui

import androidx.lifecycle.Observer

import unnamed.FunctionDelegateProvider
import unnamed.ImageCallback

class NoticeSettingObserver(val function: ImageCallback) : Observer<Any?>,
    FunctionDelegateProvider {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(it: Any?) = function(it)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionDelegateProvider &&
            function === other.functionDelegate

    override fun hashCode() = function.hashCode()
}
