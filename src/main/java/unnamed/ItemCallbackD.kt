package unnamed

/** The callback a selectable row calls with its item when it is clicked. */
typealias ItemCallbackD = (SelectItem<*>) -> Unit
