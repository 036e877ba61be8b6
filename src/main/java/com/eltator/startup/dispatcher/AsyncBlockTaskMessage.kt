/*
 * Lazily builds a log line carrying the given size when invoked.
 */
package com.eltator.startup.dispatcher

internal class AsyncBlockTaskMessage(
    private val size: Int
) : () -> String {

    override fun invoke(): String {
        return "has async block task, $size"
    }
}
