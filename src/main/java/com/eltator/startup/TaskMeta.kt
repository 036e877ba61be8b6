package com.eltator.startup

/**
 * What a startup task is: its id (unique in a process), a readable name, the ids of the tasks it
 * waits for, the executor it runs on, and whether Application.onCreate waits for it. The dispatch
 * writes the measured times into [waitCost] (ms spent waiting for the dependencies) and [cost]
 * (ms spent running).
 */
class TaskMeta @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val name: String = id,
    @JvmField val dependencies: Array<String> = emptyArray(),
    @JvmField val dispatcher: Dispatcher = Dispatcher.MAIN,
    @JvmField val waitOnMain: Boolean = false,
) {
    @JvmField
    val description: String = name

    val key: String
        get() = id

    val deps: Array<String>
        get() = dependencies

    @Volatile
    @JvmField
    var waitCost: Long = 0

    @Volatile
    @JvmField
    var cost: Long = 0

    override fun toString(): String = name
}
