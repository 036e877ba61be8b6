/*
 * Runs multi-selection over parent rows and their child rows, flattened into one list. convertData
 * places each parent before its children and sets their states from the remembered selection and
 * the selection limit. Child taps go through isSelectable and parent taps through
 * isParentSelected, which call setChildChecked or setParentChecked. After a change they update the
 * parent's state, enable or disable the remaining rows through refreshCheckStates when the limit
 * is crossed, and set allSelected and selectedCount. They then post a full refresh. The selected
 * count is the size of selectedChildKeys plus the size of selectedChildren.
 */
package com.eltator.common.ui.list.select.children

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.ui.list.select.CheckState
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.common.ui.list.select.SelectParentItem.ParentCheckState
import com.eltator.common.ui.list.select.SelectResult
import unnamed.ChildSelectLoader
import unnamed.NotifyRvRefresh
import unnamed.SelectChildItem

/**
 * 多选子项列表 Loader
 *
 * - 加载后自动将已选择的记录 check
 * - 支持全选及父子节点联动
 */
abstract class MultiSelectChildrenListLoader<DATA, PARENT, CHILD> : ChildSelectLoader<DATA, PARENT, CHILD>() {

    /**
     * Counted together with selectedChildren against selectionLimit, and matched by key when rows
     * are built.
     */
    val selectedChildKeys = ArrayList<String>()  // 已选记录的 key
    val selectedChildren = ArrayList<SelectChildItem<PARENT, CHILD>>()  // 本次选择的记录
    val selectedCount = MutableLiveData<Int>()
    val allSelected = MutableLiveData<Boolean>()
    /**
     * With a limit of 3, a combined count of 3 counts as reached.
     */
    var selectionLimit: Int = -1  // 负数: 无选择限制

    // 加载完成后更新全选状态
    override suspend fun checkStateAfterLoad(searchKey: String?, isLoadMore: Boolean) {
        // An empty list means not all selected; otherwise, all selected means every loaded child
        // is checked or the limit is reached.
        super.checkStateAfterLoad(searchKey, isLoadMore)
        if (dataList.isEmpty()) {
            allSelected.value = false
        } else {
            allSelected.value = areAllChildrenChecked() || isSelectionLimitReached()
        }
    }

    override suspend fun convertData(searchKey: String?, list: List<DATA>): List<@JvmWildcard Any> {
        // Computed once before the loop, so every unselected child in this pass gets the same
        // enabled or disabled state.
        val limitReached = isSelectionLimitReached()

        val childFlatMap = list.flatMap { data ->
            val parentMap = getChildren(data as Any).map { (parent, children) ->
                val childCount = children.size
                val targetParent = SelectParentItem<PARENT, CHILD>(parent, ParentCheckState.UNCHECKED)
                var checkedCount = 0
                var unableCount = 0
                val childCheckStates = children.map { child ->
                    val key = getChildKey(child)
                    val checkState = when {
                        // The checked case is tested first, so already selected children stay
                        // checked even when the limit is reached.
                        selectedChildKeys.contains(key) || selectedChildren.any { getChildKey(it.item) == key } -> {
                            checkedCount++
                            CheckState.CHECKED
                        }
                        limitReached -> {
                            unableCount++
                            CheckState.UNABLE_UNCHECKED
                        }
                        else -> CheckState.UNCHECKED
                    }
                    SelectChildItem(targetParent, child, checkState)
                }
                targetParent.apply {
                    this.children = ArrayList(childCheckStates)
                    // Order matters. With 3 children where 1 is checked and 2 are unable, the
                    // parent is HALF_CHECKED. A parent with no children has 0 == 0 unable
                    // children, so it becomes UNABLE_UNCHECKED.
                    this.checkState = when {
                        unableCount == childCount -> ParentCheckState.UNABLE_UNCHECKED
                        checkedCount == childCount -> ParentCheckState.FULL_CHECKED
                        checkedCount == 0 -> ParentCheckState.UNCHECKED
                        else -> ParentCheckState.HALF_CHECKED
                    }
                }
            }
            parentMap
        }
        // Each parent is followed directly by its own children, which gives the flat row order the
        // list shows.
        return childFlatMap.flatMap { parent ->
            val flatList = arrayListOf<Any>()
            flatList.add(parent)
            flatList.addAll(parent.children)
            flatList
        }
    }

    override fun getSelectResult(): SelectResult<SelectChildItem<PARENT, CHILD>> {
        // Returns the live lists themselves, not snapshots.
        return SelectResult(selectedChildKeys, selectedChildren)
    }

    override fun isSelectable(gc: SelectChildItem<PARENT, CHILD>): Boolean {
        // A tap on an unchecked child selects it and a tap on a checked child clears it;
        // setChildChecked rejects UNABLE_UNCHECKED children.
        val shouldSelect = gc.checkState == CheckState.UNCHECKED
        val oldLimitReached = isSelectionLimitReached()
        val result = setChildChecked(gc, shouldSelect)
        val newLimitReached = isSelectionLimitReached()
        if (result) {
            gc.parent.updateCheckState()
            // Re-evaluates the rows only when the limit boundary is crossed. For example, with a
            // limit of 2, going from 1 to 2 selected disables the unchecked children that remain.
            if (oldLimitReached != newLimitReached) {
                refreshCheckStates()
            }
        }

        // 处理全选状态
        if (result) {
            if (shouldSelect) {
                if (newLimitReached) {
                    allSelected.value = true
                } else if (areAllChildrenChecked() && loadMoreStatus.value == LoadMoreStatus.NO_MORE) {
                    allSelected.value = true
                }
            } else {
                allSelected.value = false
            }
        }

        if (result) {
            selectedCount.value = getSelectedCount()
            val notifyRefresh = NotifyRvRefresh(Op.ALL)
            // Posted even on the main thread, so the redraw happens asynchronously.
            mutableFilter.postValue(notifyRefresh)
        }

        return result
    }

    override fun isParentSelected(item: SelectParentItem<PARENT, CHILD>): Boolean {
        val oldLimitReached = isSelectionLimitReached()
        // At the limit, a partly checked parent counts as selected, so a tap clears it. Below the
        // limit, only a fully checked parent counts, so a tap on a half-checked parent selects its
        // remaining children.
        val selected = if (oldLimitReached) {
            item.checkState != ParentCheckState.UNCHECKED
        } else {
            item.checkState == ParentCheckState.FULL_CHECKED
        }
        val result = setParentChecked(item, !selected)
        val newLimitReached = isSelectionLimitReached()
        if (result && oldLimitReached != newLimitReached) {
            refreshCheckStates()
        }

        // 处理全选状态
        if (result) {
            if (!selected) {  // !selected：表示本次操作是选中
                if (newLimitReached) {
                    allSelected.value = true
                } else if (areAllChildrenChecked() && loadMoreStatus.value == LoadMoreStatus.NO_MORE) {
                    allSelected.value = true
                }
            } else {
                allSelected.value = false
            }
        }

        if (result) {
            selectedCount.value = getSelectedCount()
            val notifyRefresh = NotifyRvRefresh(Op.ALL)
            mutableFilter.postValue(notifyRefresh)
        }

        return result
    }

    /**
     * Returns whatever changeState reports; it returns false at once for a disabled child.
     */
    fun setChildChecked(gc: SelectChildItem<PARENT, CHILD>, checked: Boolean): Boolean {
        if (gc.checkState == CheckState.UNABLE_UNCHECKED) {
            return false  // 操作不可操作的状态，立即返回
        }

        val result = gc.changeState(if (checked) CheckState.CHECKED else CheckState.UNCHECKED)
        if (result) {
            if (checked) {
                val key = getChildKey(gc.item)
                // selectedChildren 中已有相同 key 时不重复加入
                var replaced = false
                // The key match keeps the same child from being added twice.
                for (index in selectedChildren.indices) {
                    val child = selectedChildren[index]
                    if (getChildKey(child.item) == key) {
                        replaced = true
                        break
                    }
                }
                if (!replaced) {
                    selectedChildren.add(gc)
                }
            } else {
                removeChild(gc)
            }
        }
        return result
    }

    fun setParentChecked(item: SelectParentItem<PARENT, CHILD>, checked: Boolean): Boolean {
        if (item.checkState == ParentCheckState.UNABLE_UNCHECKED) {
            return false
        }

        // The limit is checked for each child. With a limit of 5, 3 already selected and 4
        // unchecked children, the first two are checked and the other two become UNABLE_UNCHECKED.
        if (checked) {
            for (child in item.children) {
                if (isSelectionLimitReached()) {
                    if (child.checkState == CheckState.UNCHECKED) {
                        child.changeState(CheckState.UNABLE_UNCHECKED)
                    }
                } else {
                    setChildChecked(child, true)
                }
            }
        } else {
            // Clearing a parent sets every child to UNCHECKED, including disabled ones, and
            // removes each one's key from both selection lists.
            for (child in item.children) {
                child.setState(CheckState.UNCHECKED)
                removeChild(child)
            }
        }
        item.updateCheckState()
        // Reports success for any parent that is not UNABLE_UNCHECKED, even if no child changed.
        return true
    }

    /** 检查选择个数限制 */
    fun isSelectionLimitReached() : Boolean {
        return if (selectionLimit >= 0) {
            // A limit of 0 counts as reached from the start.
            getSelectedCount() >= selectionLimit
        } else {
            false
        }
    }

    /** 将子项记录从 selectedChildKeys 与 selectedChildren 中移除 */
    fun removeChild(gc: SelectChildItem<PARENT, CHILD>) {
        val key = getChildKey(gc.item)
        // Removal is by key, so an entry made from a different item object with the same key is
        // also dropped.
        selectedChildKeys.remove(key)
        val iterator = selectedChildren.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (getChildKey(child.item) == key) {
                iterator.remove()
            }
        }
    }

    fun getSelectedCount() : Int {
        var count = 0
        count += selectedChildren.size
        count += selectedChildKeys.size
        return count
    }

    private fun areAllChildrenChecked(): Boolean {
        // Only rows that are currently loaded are checked.
        val children = dataList.filterIsInstance<SelectChildItem<PARENT, CHILD>>()
        return children.isNotEmpty() && children.all { it.checkState == CheckState.CHECKED }
    }

    fun refreshCheckStates() {
        // 遍历所有父表项，按是否达到上限启用或停用子项
        val limitReached = isSelectionLimitReached()
        // Children are reached through their parents, and each parent's state is recomputed after
        // its children change.
        val parents = dataList.filterIsInstance<SelectParentItem<PARENT, CHILD>>()
        parents.forEach { parent ->
            if (limitReached) {
                for (child in parent.children) {
                    if (child.checkState == CheckState.UNCHECKED) child.setState(CheckState.UNABLE_UNCHECKED)
                }
            } else {
                for (child in parent.children) {
                    if (child.checkState == CheckState.UNABLE_UNCHECKED) child.setState(CheckState.UNCHECKED)
                }
            }
            parent.updateCheckState()
        }
    }
}
