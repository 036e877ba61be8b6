package unnamed

import com.eltator.messagecenter2.select.bean.SelectLiveItem

/** A live channel row of the live-channel filter group. */
data class FooterItem(
    override val title: String,
    override val originData: SelectLiveItem,
    override val id: Int,
    override val parent: ExpandableGroup,
    override val type: Int = 7,
    override var isSelect: Boolean = false,
    override var height: Int = 0
) : SelectTreeNode {
    // rows are compared by id only
    override fun equals(other: Any?): Boolean = other is FooterItem && other.id == id

    override fun hashCode(): Int = id
}
