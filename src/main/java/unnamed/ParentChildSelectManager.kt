/*
 * Keeps at most one selected child key across a two-level parent/child list. convertData flattens
 * each DATA into a parent row followed by its child rows, checking children that match the current
 * selection. isSelectable and isParentSelected handle taps on a child or a parent: they update the
 * selection and check states, then publish hasSelection and post a full refresh through
 * mutableFilter. getSelectedValue is the selected key they all compare against.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.ui.list.select.CheckState
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.common.ui.list.select.SelectResult

/**
 * 只允许单选子级
 */
abstract class ParentChildSelectManager<DATA, PARENT, CHILD> : ChildSelectLoader<DATA, PARENT, CHILD>() {

    /**
     * The selected child item; when set, its key wins over selectedKey.
     */
    @JvmField
    var selectedChild: SelectChildItem<PARENT, CHILD>? = null
    /**
     * Fallback key used only while no child is held; every selection change in this class sets it
     * to null.
     */
    @JvmField
    var selectedKey: String? = null
    /**
     * Whether getSelectedValue is non-null, written by updateSelectState.
     */
    @JvmField
    val hasSelection: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override suspend fun convertData(key: String?, list: List<DATA>): List<Any> {
        val result = mutableListOf<Any>()

        list.forEach {
            // Each (parent, children) entry becomes one SelectParentItem row, followed by its
            // child rows in the result.
            getChildren(it as Any).map { (parent, childItems) ->
                val parentSize = childItems.size
                var checkedCount = 0
                val items =
                    SelectParentItem<PARENT, CHILD>(parent, SelectParentItem.ParentCheckState.UNCHECKED)
                items.children = childItems.mapTo(ArrayList()) { child ->
                    with(getChildKey(child)) {
                        // A child is checked when its key equals the current selected value; with
                        // no selection, no child is checked.
                        val s = if (getSelectedValue() == this) {
                            checkedCount++
                            CheckState.CHECKED
                        } else {
                            CheckState.UNCHECKED
                        }
                        SelectChildItem(items, child, s)
                    }
                }
                // Three children with one match give HALF_CHECKED, a single matching child gives
                // FULL_CHECKED, and no children give UNABLE_UNCHECKED.
                items.checkState = when {
                    parentSize == 0 -> SelectParentItem.ParentCheckState.UNABLE_UNCHECKED
                    checkedCount == parentSize -> SelectParentItem.ParentCheckState.FULL_CHECKED
                    checkedCount == 0 -> SelectParentItem.ParentCheckState.UNCHECKED
                    else -> SelectParentItem.ParentCheckState.HALF_CHECKED
                }
                items
            }.forEach {
                result.add(it)
                result.addAll(it.getChildren())
            }
        }
        return result
    }


    /**
     * Each list holds at most one entry and is null when its field is null.
     */
    override fun getSelectResult() = SelectResult<SelectChildItem<PARENT, CHILD>>(
        selectedKey?.let { arrayListOf(it) },
        selectedChild?.let { arrayListOf(it) }
    )

    override fun isSelectable(data: SelectChildItem<PARENT, CHILD>): Boolean {
        val select = data.checkState
        // Tapping an already checked child does nothing and returns false, so a child can't be
        // deselected here; UNABLE_UNCHECKED is refused as well.
        if (select == CheckState.CHECKED || select == CheckState.UNABLE_CHECKED) {
            return false
        }
        val unchecked = select == CheckState.UNCHECKED
        val canSet =
            if (select == CheckState.UNABLE_UNCHECKED) false else data.changeState(if (unchecked) CheckState.CHECKED else CheckState.UNCHECKED)
        if (canSet) {
            if (unchecked) {
                // 选择时：单选需取消所有选项
                selectedKey = null
                selectedChild = data
            } else {
                // 取消时：取消选中项
                selectedKey = null
                selectedChild = null
            }
        }
        if (canSet) {
            // The parent is recomputed first. Then every other child whose key differs from the
            // new selection is unchecked and its parent recomputed. Children elsewhere that share
            // the selected key stay checked.
            data.parent.updateCheckState()
            if (unchecked) {
                dataList.filterIsInstance<SelectChildItem<PARENT, CHILD>>().filter {
                    getChildKey(it.item) != getSelectedValue()
                }.forEach { other ->
                    val otherCheckState = other.checkState
                    if (otherCheckState == CheckState.CHECKED || otherCheckState == CheckState.UNABLE_CHECKED) {
                        other.setState(CheckState.UNCHECKED)
                        other.parent.updateCheckState()
                    }
                }
            }
            // hasSelection is set with LiveData.setValue, so this must run on the main thread; the
            // refresh is posted.
            updateSelectState()
            mutableFilter.postValue(NotifyRvRefresh(Op.ALL))
        }
        return canSet
    }

    override fun isParentSelected(item: SelectParentItem<PARENT, CHILD>): Boolean {
        val select = item.checkState
        if (select == SelectParentItem.ParentCheckState.FULL_CHECKED || select == SelectParentItem.ParentCheckState.HALF_CHECKED) {
            return false
        }
        val unchecked = select == SelectParentItem.ParentCheckState.UNCHECKED
        val canSet =
            if (select == SelectParentItem.ParentCheckState.UNABLE_UNCHECKED) false
            else if (unchecked) {
                // 选择时：单选，只选择第一项
                selectedKey = null
                selectedChild = null
                // Only the first child gets checked, because getSelectedValue is non-null after
                // it: children A, B, C leave A checked and B, C unchecked.
                item.getChildren().forEach {
                    if (getSelectedValue() == null) {
                        // 选择时：单选需取消所有选项
                        selectedKey = null
                        selectedChild = it
                        it.setState(CheckState.CHECKED)
                    } else {
                        it.setState(CheckState.UNCHECKED)
                    }
                }
                item.updateCheckState()
                true
            } else {
                selectedKey = null
                selectedChild = null
                // 取消时：取消选中项
                item.getChildren().forEach {
                    it.setState(CheckState.UNCHECKED)
                }
                item.updateCheckState()
                true
            }
        if (canSet) {
            if (unchecked) {
                // Same sweep as in isSelectable, leaving the parent's first child as the only
                // checked key.
                dataList.filterIsInstance<SelectChildItem<PARENT, CHILD>>().filter {
                    getChildKey(it.item) != getSelectedValue()
                }.forEach { other ->
                    val otherCheckState = other.checkState
                    if (otherCheckState == CheckState.CHECKED || otherCheckState == CheckState.UNABLE_CHECKED) {
                        other.setState(CheckState.UNCHECKED)
                        other.parent.updateCheckState()
                    }
                }
            }
            updateSelectState()
            mutableFilter.postValue(NotifyRvRefresh(Op.ALL))
        }
        return canSet
    }

    /**
     * The held child's key takes priority; selectedKey is only the fallback.
     */
    fun getSelectedValue(): String? = selectedChild?.let { getChildKey(it.item) }
        ?: selectedKey

    fun updateSelectState() {
        val hasSelected = getSelectedValue() != null
        hasSelection.value = hasSelected
    }
}
