/*
 * Runnable base with a mutable time and flag, which default to 0 and false.
 */
package unnamed

abstract class RunnableTask(
    @JvmField var time: Long,
    @JvmField var flag: Boolean
) : Runnable {
    constructor() : this(0L, false)
}
