/*
 * Lazily formats the log line saying a startup task is starting, reading its name on invocation.
 */
package com.eltator.startup.dispatcher

import com.eltator.startup.StartupTask

internal class StartingMessage(
    private val startup: StartupTask
) : () -> String {

    override fun invoke(): String {
        return "StartupDispatcher ${startup.info().name} starting"
    }
}
