/*
 * Keeps at most one chosen row in a selectable list, identified either by a key set through
 * selectKey or by the item picked with a tap. convertData checks the row whose key equals
 * currentKey. isSelectable handles taps: it unchecks the previous row through updateItemByKey and
 * records the tapped item. hasSelection follows whether currentKey is non-null. Because currentKey
 * prefers the selected item's key, selectKey clears selectedItem so that the new key takes effect.
 */
package com.eltator.common.ui.list.select

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import unnamed.CheckableItem
import unnamed.ItemSelectLoader
import unnamed.NotifyRvRefresh

/**
 * 通用单选列表 Loader
 *
 * - DATA: 原始数据类型
 * - ITEM: 列表展示项类型
 * - 不是多选，因此不需要知道选择多少 —— 只记录唯一选中项
 */
abstract class SingleSelectListLoader<DATA, ITEM>: ItemSelectLoader<DATA, ITEM>() {
    /** 当前选中项 */
    var selectedItem: ITEM? = null
    /**
     * Used only while selectedItem is null, because currentKey reads the item's key first.
     */
    var selectedKey: String? = null
    /** 是否已选择 */
    val hasSelection = MutableLiveData(false)

    /**
     * If selectKey("a") was called before loading, the row whose key is "a" arrives checked and
     * every other row arrives unchecked; a null result from convertToItems is passed through as
     * null.
     */
    override suspend fun convertData(searchKey: String?, list: List<DATA>): List<CheckableItem<ITEM>>? {
        return convertToItems(list)?.map { item ->
            val itemKey = getItemKey(item)
            val checked = if (currentKey() == itemKey) CheckState.CHECKED else CheckState.UNCHECKED
            CheckableItem(item, checked)
        }
    }

    override fun getSelectResult(): SelectResult<ITEM> {
        // Each side holds at most one value and is null when unset, so after a tap the keys side
        // is null and the items side holds one item.
        return SelectResult(selectedKey?.let { arrayListOf(it) }, selectedItem?.let { arrayListOf(it) })
    }

    /**
     * Returns true only when an enabled, unchecked row reports a change to CHECKED; tapping the
     * checked row or an UNABLE_UNCHECKED row returns false and leaves the selection as it is.
     */
    override fun isSelectable(md: CheckableItem<ITEM>): Boolean {
        val shouldSelect = md.checkState() == CheckState.UNCHECKED
        val result = if (md.checkState() == CheckState.UNABLE_UNCHECKED || !shouldSelect) {
            false
        } else {
            val stateChanged = if (md.isEnabled) {
                if (shouldSelect) {
                    md.changeState(CheckState.CHECKED)
                } else {
                    md.changeState(CheckState.UNCHECKED)
                }
            } else {
                if (!shouldSelect) {
                    md.changeState(CheckState.UNABLE_UNCHECKED)
                } else {
                    false
                }
            }

            if (stateChanged) {
                if (shouldSelect) {
                    // The old row is looked up before the fields are overwritten, because after
                    // selectedItem is set, currentKey returns the new item's key.
                    currentKey()?.let {
                        updateItemByKey(it) { item ->
                            item.setState(CheckState.UNCHECKED, false)
                        }
                    }
                    selectedKey = null
                    selectedItem = md.item
                    // The tapped row's state has already been changed, so this call passes no
                    // update and only posts a refresh for it.
                    currentKey()?.let {
                        updateItemByKey(it, null)
                    }
                } else {
                    currentKey()?.let {
                        updateItemByKey(it) { item ->
                            item.setState(CheckState.UNCHECKED, false)
                        }
                    }
                    selectedKey = null
                    selectedItem = null
                }
            }

            stateChanged
        }

        if (result) {
            // hasSelection is written only when the state really changed.
            hasSelection.value = (currentKey() != null)
        }
        return result
    }

    /**
     * DATA 转 ITEM
     */
    abstract suspend fun convertToItems(list: List<DATA>): List<ITEM>?

    // 手动设置选中的 key
    fun selectKey(key: String?) {
        selectedKey = key
        selectedItem = null
        // For example, selectKey(null) clears both fields, and hasSelection becomes false.
        hasSelection.value = currentKey() != null
    }

    fun currentKey(): String? {
        return selectedItem?.let(::getItemKey) ?: selectedKey
    }

    /**
     * Finds the first row in dataList whose key matches, applies update to it, and posts a MODIFY
     * refresh for that index; if no row matches, nothing happens. On the main thread the value is
     * set at once; on other threads it is posted.
     */
    fun updateItemByKey(key: String, update: ((CheckableItem<ITEM>) -> Unit)?) {
        var notifyItem: CheckableItem<ITEM>? = null
        var notifyIndex = -1
        for ((index, item) in dataList.withIndex()) {
            if (getItemKey(item.item) == key) {
                notifyItem = item
                notifyIndex = index
                break
            }
        }
        notifyItem?.let { update?.invoke(it) }
        if (notifyIndex >= 0) {
            val notifyRefresh = NotifyRvRefresh(Op.MODIFY, notifyIndex)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mutableFilter.value = notifyRefresh
            } else {
                mutableFilter.postValue(notifyRefresh)
            }
        }
    }
}
