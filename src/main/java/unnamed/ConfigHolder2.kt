package unnamed

/**
 * Both holders start as null, and readers must handle the unassigned case.
 */
object ConfigHolder2 {
    var primaryStore: ViewActionDispatcher? = null
    var secondaryStore: HookFunction1? = null
}
