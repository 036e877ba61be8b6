/*
 * Runs one startup task as a callback whose string argument is ignored. It logs the starting
 * message first, times execute() in milliseconds, and stores that duration in both the shared
 * reference and the task's info. If execute() throws, neither value is updated.
 */
package com.eltator.startup.dispatcher

import com.eltator.startup.StartupLog
import com.eltator.startup.StartupTask
import kotlin.jvm.internal.Ref
import kotlin.system.measureTimeMillis

internal class RunStartupCallback(
    private val costRef: Ref.LongRef,
    private val startup: StartupTask
) : (String) -> Unit {

    override fun invoke(it: String) {
        StartupLog.log(StartingMessage(startup))
        costRef.element = measureTimeMillis {
            startup.execute()
        }
        startup.info().cost = costRef.element
    }
}
