/*
 * Lazily formats a log line with a startup task's name, wait time and run time, reading each from
 * the task's info at invocation.
 */
package com.eltator.startup.dispatcher

import com.eltator.startup.StartupTask

internal class CompletedMessage(
    private val startup: StartupTask
) : () -> String {

    override fun invoke(): String {
        val waitCost = startup.info().waitCost
        val cost = startup.info().cost
        return "StartupDispatcher ${startup.info().name} wait for ${waitCost}ms and startup cost ${cost}ms"
    }
}
