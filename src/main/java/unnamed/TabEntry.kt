package unnamed

data class TabEntry(
  val type: Int,
  override val title: String,
  val groupId: Int,
  val tabInfo: ExpandableGroup
) : MutableStateSource {

  var selected = false

  /**
   * Default and selected text colours are identical, so selection changes only the background
   * colour.
   */
  val defaultTextColor = "#242833"

  val selectTextColor = "#242833"

  val defaultBgColor = "#F7F8FB"

  val selectBgColor = "#E2F0FF"

  var tabIndex = 0

  fun getContent(): Int = type

  override val id: Int get() = type
  override fun getCount(): Int = groupId
  override val model: ExpandableGroup get() = tabInfo
  override val value: Any? get() = getObjectTag()
  override fun setFlag(flag: Boolean) = setSelect(flag)

  fun getExpandableGroup(): ExpandableGroup = tabInfo

  fun getObjectTag(): Any? = null

  fun setSelect(select: Boolean) {
    selected = select
  }

  override fun setIndex(index: Int) {
    tabIndex = index
  }

  /**
   * Equality uses only type and groupId; title, selection, colours and index are ignored.
   */
  override fun equals(other: Any?): Boolean {
    var result = false
    if (other is TabEntry) {
      if (other.type == type && other.groupId == groupId) {
        result = true
      }
    }

    return result
  }

  override fun hashCode(): Int {
    var result = type
    result = 31 * result + title.hashCode()
    // 1231 and 1237 are the standard Boolean hash values for true and false.
    result = 31 * result + (if (selected) 1231 else 1237)
    result = 31 * result + defaultTextColor.hashCode()
    result = 31 * result + selectTextColor.hashCode()
    result = 31 * result + defaultBgColor.hashCode()
    result = 31 * result + selectBgColor.hashCode()
    // constant contributions: four of -1, then one of 0
    repeat(4) { result = 31 * result - 1 }
    result = 31 * result
    result = 31 * result + groupId
    result = 31 * result + tabInfo.id
    result = 31 * result + tabIndex
    return result
  }

  override fun toString(): String {
    return "title：$title, isSelect:$selected, defaultTextColor:$defaultTextColor, selectTextColor:$selectTextColor, defaultBgColor:$defaultBgColor, selectBgColor：$selectBgColor"
  }
}
