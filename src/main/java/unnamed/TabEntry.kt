/*
 * Tab model that exposes, through MutableStateSource, its type as id and content, its groupId as
 * count and its tabInfo as model. Selection and tab index are mutable and have no part in
 * equality: two entries are equal when type and groupId match, whatever their title or selection.
 */
package unnamed

data class TabEntry(
  val type: Int,
  override val title: String,
  val groupId: Int,
  val tabInfo: ExpandableGroup
) : MutableStateSource {

  var selected = false

  /**
   * The default and selected text colours hold the same value, so only the background pair
   * differs.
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
  /**
   * Always null, since getObjectTag returns null.
   */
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

  override fun equals(other: Any?): Boolean {
    var result = false
    if (other is TabEntry) {
      if (other.type == type && other.groupId == groupId) {
        result = true
      }
    }

    return result
  }

  /** Built from type and groupId alone, as equals is, so equal entries hash alike. */
  override fun hashCode(): Int {
    return 31 * type + groupId
  }

  override fun toString(): String {
    return "title：$title, isSelect:$selected, defaultTextColor:$defaultTextColor, selectTextColor:$selectTextColor, defaultBgColor:$defaultBgColor, selectBgColor：$selectBgColor"
  }
}
