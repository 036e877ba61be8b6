/*
 * Function object that negates a Boolean, so false gives true.
 */
package com.eltator.oops.crash.ext

internal object LazyNotFalse : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = !value
}
