/*
 * Starts rule validation in a new coroutine on the given scope without blocking the caller, and
 * runs the callback in that coroutine only when all rules pass.
 */
package com.eltator.framework.common.validation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @description 表单提交
 */
internal fun Iterable<AbstractFormRule>.submitWhenValid(scope: CoroutineScope, onValidateSuc: () -> Unit) {
    scope.launch {
        if (checkAllRules()) {
            onValidateSuc.invoke()
        }
    }
}
