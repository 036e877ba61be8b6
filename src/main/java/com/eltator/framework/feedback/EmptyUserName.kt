/*
 * Supplies an empty string wherever a feedback user name is requested.
 */
package com.eltator.framework.feedback

internal object EmptyUserName : () -> String {
    override fun invoke(): String {
        return ""
    }
}
