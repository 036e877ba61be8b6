package unnamed

/**
 * A startup task whose work is [startup] (no arguments).
 */
abstract class StartupTask : BaseTask2() {

    override fun onStartup() {
        startup()
    }

    abstract fun startup()
}
