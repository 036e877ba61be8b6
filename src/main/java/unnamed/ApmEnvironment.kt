package unnamed

/** The environment (server set) that crash reports are filed under. */
sealed class ApmEnvironment

/** Production. */
object ProdEnvironment : ApmEnvironment()

/** Pre-release (preview) servers. */
object PreviewEnvironment : ApmEnvironment()

/** Test servers. */
object TestEnvironment : ApmEnvironment()

/** Development servers. */
object DevEnvironment : ApmEnvironment()
