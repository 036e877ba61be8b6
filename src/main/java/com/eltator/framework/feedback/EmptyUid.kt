/*
 * Supplies an empty string wherever a feedback uid is requested.
 */
package com.eltator.framework.feedback

internal object EmptyUid : () -> String {
    override operator fun invoke(): String {
        return ""
    }
}
