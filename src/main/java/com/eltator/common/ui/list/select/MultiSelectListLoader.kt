/*
 * Tracks a multi-selection over a paged list, holding picks as bare keys in selectedIds or as
 * objects in selectedItems, with their combined size capped by maxCount when it is zero or more.
 * convertData gives each loaded row its first state from isSelected and isFull. isSelectable
 * handles a single toggle and selectAll handles bulk changes. Both lock or unlock rows when the
 * cap is reached or released, then publish selectedCount and allSelected and post a full-list
 * refresh through mutableFilter. getSelectResult reports both stores.
 */
package com.eltator.common.ui.list.select

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import unnamed.ItemSelectLoader
import unnamed.MdModel
import unnamed.NotifyRvRefresh

abstract class MultiSelectListLoader<DATA, ITEM> : ItemSelectLoader<DATA, ITEM>() {

    /**
     * map builds a new list, so later changes to selectedItems do not reach the returned result.
     */
    override fun getSelectResult(): SelectResult<ITEM> {
        return SelectResult(selectedIds, selectedItems.map { it })
    }

    override fun isSelectable(md: MdModel<ITEM>): Boolean {
        // Fixed from the state before the toggle: only an UNCHECKED row counts as a move to
        // checked, and every other state counts as a move to unchecked.
        val toChecked = md.checkState == CheckState.UNCHECKED
        // Captured before either store changes, so it can be compared afterwards to see whether
        // the cap was crossed.
        val wasFull = isFull()
        val result: Boolean
        val selectedIds = selectedIds
        val selectedItems = selectedItems
        val list = dataList
        // Picks a target state and asks md.isCheckable about it; a disabled row turning off
        // targets UNABLE_UNCHECKED, and UNABLE_UNCHECKED rows or disabled UNCHECKED rows are
        // refused outright.
        result = when (md.checkState) {
            CheckState.UNABLE_UNCHECKED -> false
            CheckState.CHECKED -> {
                if (!md.enabled) {
                    md.isCheckable(CheckState.UNABLE_UNCHECKED)
                } else {
                    md.isCheckable(CheckState.UNCHECKED)
                }
            }

            CheckState.UNABLE_CHECKED -> {
                if (!md.enabled) {
                    md.isCheckable(CheckState.UNABLE_UNCHECKED)
                } else {
                    md.isCheckable(CheckState.UNCHECKED)
                }
            }

            else -> {
                if (!md.enabled) {
                    false
                } else {
                    md.isCheckable(CheckState.CHECKED)
                }
            }
        }
        if (result) {
            if (toChecked) {
                // 加入數據源
                val itemKey = getItemKey(md.item)
                // Matched by key, so an item that is already held is not added twice.
                val needAdd = selectedItems.all { itemKey != getItemKey(it) }
                if (needAdd) selectedItems.add(md.item)
            } else {
                // A pick may sit in either store, so the key is removed from selectedIds and every
                // item with that key is removed from selectedItems.
                val itemKey = getItemKey(md.item)
                selectedIds.remove(itemKey)
                val iterator = selectedItems.iterator()
                while (iterator.hasNext()) {
                    val temp = iterator.next()
                    if (getItemKey(temp) == itemKey) {
                        iterator.remove()
                    }
                }
            }
        }
        val isFull = isFull()
        // Example: maxCount 3 with 2 selected; checking one makes 3 and locks every UNCHECKED row,
        // and unchecking one of the 3 unlocks the enabled UNABLE_UNCHECKED rows.
        if (result && wasFull != isFull) {
            // 更新狀態
            if (isFull) {
                list.forEach {
                    if (it.checkState == CheckState.UNCHECKED) {
                        it.setCheckState(CheckState.UNABLE_UNCHECKED)
                    }
                }
            } else {
                list.forEach {
                    // The enabled test keeps rows that are disabled on their own locked when the
                    // cap is released.
                    if (it.enabled && it.checkState == CheckState.UNABLE_UNCHECKED) {
                        it.setCheckState(CheckState.UNCHECKED)
                    }
                }
            }
        }
        if (result) {
            if (toChecked) {
                if (!isFull) {
                    // Example: 10 loaded rows with 10 selected stays false until paging reports
                    // NO_MORE.
                    if (selectedItems.size + selectedIds.size >= list.size && loadMoreStatus.value == LoadMoreStatus.NO_MORE) {
                        allSelected.value = true
                    }
                } else {
                    // At the cap no further row can be checked, so the list counts as all
                    // selected.
                    allSelected.value = true
                }
            } else {
                allSelected.value = false
            }
        }
        if (result) {
            selectedCount.value = selectedItems.size + selectedIds.size
            // Runs only for an accepted toggle, so a refused tap leaves the counters and the list
            // untouched.
            mutableFilter.postValue(NotifyRvRefresh(Op.ALL))
        }
        return result
    }

    /**
     * Code in this class only removes from or clears this list; isSelected, isFull and the counts
     * read it together with selectedItems.
     */
    val selectedIds = ArrayList<String>()
    val selectedItems = ArrayList<ITEM>()
    val selectedCount = MutableLiveData<Int>()
    val allSelected = MutableLiveData<Boolean>()

    /**
     * A negative value, -1 by default, means no cap; 0 makes isFull true at once.
     */
    var maxCount: Int = -1

    abstract suspend fun mapToItems(list: List<DATA>): List<ITEM>?
    override suspend fun checkStateAfterLoad(s: String?, pageRefresh: Boolean) {
        super.checkStateAfterLoad(s, pageRefresh)
        if (dataList.isNotEmpty()) {
            // Once the cap is reached every row passes; otherwise each row must be disabled or
            // already selected.
            val checkAll = dataList.all { !it.enabled || isSelected(getItemKey(it.item)) || isFull() }
            allSelected.value = checkAll
        } else {
            allSelected.value = false
        }
    }

    override suspend fun convertData(s: String?, list: List<DATA>): List<MdModel<ITEM>>? {
        return mapToItems(list)?.map {
            MdModel(
                it,
                if (isSelected(getItemKey(it))) {
                    CheckState.CHECKED
                } else {
                    if (isFull()) {
                        CheckState.UNABLE_UNCHECKED
                    } else {
                        CheckState.UNCHECKED
                    }
                }
            )
        }
    }

    fun isSelected(key: String): Boolean {
        return selectedIds.contains(key) || selectedItems.any { key == getItemKey(it) }
    }

    fun isFull(): Boolean {
        // Example: maxCount 5 with 3 items and 2 ids gives 5 >= 5, so the loader is full.
        return maxCount >= 0 && selectedItems.size + selectedIds.size >= maxCount
    }

    fun selectAll(checked: Boolean) {
        val selectedIds = selectedIds
        val selectedItems = selectedItems
        val list = dataList
        // isFull is tested again for each row, so UNCHECKED rows are checked in list order until
        // the cap, then the rest are locked.
        if (checked) {
            list.forEach {
                if (it.checkState == CheckState.UNCHECKED) {
                    if (!isFull()) {
                        it.setCheckState(CheckState.CHECKED)
                        selectedItems.add(it.item)
                    } else {
                        it.setCheckState(CheckState.UNABLE_UNCHECKED)
                    }
                }
            }
        } else {
            // Clears picks that are not on the loaded pages too, then resets each row by its
            // enabled flag.
            selectedIds.clear()
            selectedItems.clear()
            list.forEach {
                if (!it.enabled) {
                    it.setCheckState(CheckState.UNABLE_UNCHECKED)
                } else {
                    it.setCheckState(CheckState.UNCHECKED)
                }
            }
        }
        // Set to the requested value without counting how many rows were actually checked.
        allSelected.value = checked
        selectedCount.value = selectedIds.size + selectedItems.size
        mutableFilter.postValue(NotifyRvRefresh(Op.ALL))
    }
}
