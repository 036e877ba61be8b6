/*
 * Adapts a SelectTagData into a selectable tag entry exposing title, id, payload and group style,
 * with the selection flag and position set from outside.
 */
package unnamed

import com.eltator.messagecenter2.select.bean.SelectTagData

class SelectTagItem(
    override val title: String,
    private val minWidth: Int,
    private val minHeight: Int,
    private val maxWidth: Int,
    private val data: SelectTagData,
    override val id: Int,
    private val style: ExpandableGroup
) : MutableStateSource {

    private var selected = false
    private val defaultTextColor: String = "#242833"
    private val selectTextColor: String = "#242833"
    private val defaultBgColor: String = "#F7F8FB"
    private val selectBgColor: String = "#E2F0FF"
    private var position: Int = 0


    /**
     * Always reports 10, whatever the data holds.
     */
    override fun getCount(): Int {
        return 10
    }

    override val value: Any
        get() = data

    override fun setFlag(isSelect: Boolean) {
        selected = isSelect
    }

    override fun setIndex(position: Int) {
        this.position = position
    }

    override val model: ExpandableGroup
        get() = style


    /**
     * Identity is the id alone: two items with the same id are equal even if title, data or
     * selection differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SelectTagItem) {
            if (other.id == id) {
                return true
            }
        }
        return false
    }



    /**
     * Reports the title, the selection and the four colour strings; position and data are left
     * out.
     */
    override fun toString(): String {
        return "title：${title}, isSelect:${selected}, defaultTextColor:${defaultTextColor}," +
                " selectTextColor:${selectTextColor}, defaultBgColor:${defaultBgColor}, selectBgColor：${selectBgColor}"
    }

    /**
     * Built from the id alone, as equals is, so equal items hash alike whatever their selection.
     */
    override fun hashCode(): Int {
        return id
    }
}
