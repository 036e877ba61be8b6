package unnamed

/** The kind-switched click actions ([OnClickAction]) under the name some callers use. */
typealias ActionClickListener = OnClickAction
