/*
 * Holds one expandable group of selectable items with its expand, footer and selection state; name
 * and selectedItems are aliases of title and selectList.
 */
package unnamed

class ExpandableGroup(
    val id: Int,
    val title: String,
    val dataList: MutableList<MutableStateSource> = mutableListOf(),
    val multiSelect: Boolean = false,
    var isExpand: Boolean = false,
    var showFooter: Boolean = true
) {
    val selectList: ArrayList<MutableStateSource> = ArrayList()
    val name: String get() = title
    val selectedItems: ArrayList<MutableStateSource> get() = selectList
    var hasMore = false
    var checked: Boolean = false

    fun getDisplayTitle(): String {
        // Example: name "Size" with 3 selected items gives "Size(3)"; with none, just "Size".
        return if (selectList.isNotEmpty()) {
            "$name(${selectList.size})"
        } else {
            name
        }
    }

    /**
     * Equality and hashCode use only id, so groups sharing an id compare equal whatever their
     * titles or selections.
     */
    override fun equals(other:  Any?): Boolean {
        return other is ExpandableGroup && other.id == id
    }

    override fun hashCode(): Int{
        return id
    }

    override fun toString(): String {
        return name + ", isExpand: " + isExpand + ", hasMore:" + hasMore + ", dataList.size:" + dataList.size + ", selectList.size:" + selectList.size
    }
}
