package unnamed

/**
 * Settings of a StartupCore run, given to StartupRuntime.config before it starts: [enabled]
 * turns the startup log on, [monitor] receives the times of each task.
 */
class StartupConfig {
    var enabled: Boolean = false
    var monitor: StartupMonitor? = null
}
