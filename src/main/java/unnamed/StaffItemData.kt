/*
 * Represents one staff entry as a select tree node, with type 6 and height 0 by default. Two
 * instances with the same id are equal and hash alike, e.g. in a set, even if isSelect or title
 * differ.
 */
package unnamed

import com.eltator.messagecenter2.select.bean.SelectStaffData

data class StaffItemData(
    override val type: Int = 6,
    override val title: String,
    override var isSelect: Boolean = false,
    override val originData: SelectStaffData,
    override val id: Int,
    override val parent: ExpandableGroup,
    override var height: Int = 0
) : SelectTreeNode {

    // items are compared by id only
    override fun equals(other: Any?): Boolean {
        return other is StaffItemData && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }
}
