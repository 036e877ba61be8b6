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

    /**
     * selected and position change only through setFlag and setIndex.
     */
    private var selected = false
    private val defaultTextColor: String = "#242833"
    private val selectTextColor: String = "#242833"
    private val defaultBgColor: String = "#F7F8FB"
    private val selectBgColor: String = "#E2F0FF"
    private var position: Int = 0


    /**
     * Every item reports the same count of 10.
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
     * Two items are equal whenever their ids match, whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SelectTagItem) {
            if (other.id == id) {
                return true
            }
        }
        return false
    }



    override fun toString(): String {
        return "title：${title}, isSelect:${selected}, defaultTextColor:${defaultTextColor}," +
                " selectTextColor:${selectTextColor}, defaultBgColor:${defaultBgColor}, selectBgColor：${selectBgColor}"
    }

    /**
     * The hash mixes every field, including selected and position, so it changes after setFlag or
     * setIndex.
     */
    override fun hashCode(): Int {
        // 10 and -1 are fixed terms of this hash
        var result = 10
        // Each step multiplies by 31 and adds a field. Int overflow wraps silently.
        result = 31 * result + title.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + defaultTextColor.hashCode()
        result = 31 * result + selectTextColor.hashCode()
        result = 31 * result + defaultBgColor.hashCode()
        result = 31 * result + selectBgColor.hashCode()
        result = 31 * result + minWidth
        result = 31 * result - 1
        result = 31 * result + minHeight
        result = 31 * result + maxWidth
        result = 31 * result + data.hashCode()
        result = 31 * result + id
        result = 31 * result + style.id
        result = 31 * result + position
        return result
    }
}
