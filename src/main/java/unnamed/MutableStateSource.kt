package unnamed

/**
 * One selectable row of a filter group ([ExpandableGroup]): its id within the filters, its
 * title, the value it stands for, and the group it belongs to.
 */
interface MutableStateSource {
    fun getCount(): Int
    val id: Int
    val title: String
    fun setFlag(flag: Boolean)
    fun setIndex(index: Int)
    val model: ExpandableGroup
    val value: Any?
}

/** The rows of the filter groups go by this name in the message centre. */
typealias SelectLocalModel = MutableStateSource
