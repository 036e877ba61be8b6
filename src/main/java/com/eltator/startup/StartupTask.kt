package com.eltator.startup

/**
 * A task that StartupCore runs at process start. [meta] says what it is called, what it waits for,
 * where it runs and whether Application.onCreate waits for it; the generated register
 * (MainModuleInit) gives it when the task is registered. [info] is the same record, which also
 * takes the measured times.
 */
abstract class StartupTask {

    @JvmField
    var meta: TaskMeta = TaskMeta(javaClass.name, javaClass.simpleName)

    fun info(): TaskMeta = meta

    /** Does the task's work; called once, on the executor of [TaskMeta.dispatcher]. */
    abstract fun execute()
}
