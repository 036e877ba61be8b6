/*
 * Form rules supply a suspending onCheck lambda, and execute returns its result unless a subclass
 * overrides it.
 */
package com.eltator.framework.common.validation

/**
 * 规则抽象类
 */
abstract class AbstractFormRule {
    abstract val onCheck: suspend () -> Boolean
    open suspend fun execute(): Boolean {
        return onCheck()
    }
}
