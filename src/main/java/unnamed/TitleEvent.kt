package unnamed

/** Asks the home title bar (StoreTitleVM.title) to show [title]. */
class TitleEvent(@JvmField val title: String?)
