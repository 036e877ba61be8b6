package unnamed

/** The main screen's navigation and the setup-guide state, as the home page service offers them. */
interface HomeNavigator {
    /** (guide step count 3 or 4, or -1; whether a step is still to do). */
    suspend fun hasUndoSteps(): Pair<Int, Boolean>

    /** Switches the bottom tab to [tab] and hands [subTab] and [subTab2] to its page. */
    fun selectSubTab(tab: Int, subTab: Int, subTab2: Int)

    /** Switches the bottom tab to [position]. */
    fun selectTab(position: Int)
}
