package unnamed

/**
 * A filter row that carries the object it was made from ([originData]): a staff member, a live
 * channel... Its selection is [isSelect], and the measured row height is kept in [height].
 */
interface SelectTreeNode : MutableStateSource {
    val type: Int
    override val title: String
    var isSelect: Boolean
    val originData: Any?
    override val id: Int
    val parent: ExpandableGroup
    var height: Int

    override val model: ExpandableGroup get() = parent
    override val value: Any? get() = originData
    override fun getCount(): Int = type
    override fun setFlag(flag: Boolean) {
        isSelect = flag
    }
    override fun setIndex(index: Int) {
        height = index
    }
}
