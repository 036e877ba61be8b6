/*
 * Tracks which SKUs of draft products are checked, as CheckItemInfo entries keyed by the spu and
 * sku pair. Entries flagged isPrevious stand for earlier picks, which the unselect paths leave in
 * place. selectProduct, unselectProduct and updateSpuStatus change checkedItems and the SKU
 * states, then call updateCheckState to derive the product's own state. Each then reports the
 * count of non-previous entries through onCountChanged. spuItems gains a product when one of its
 * SKUs is selected and loses it once none are checked.
 */
package com.eltator.order.ui.utils

import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.api.model.draft.DraftProductSelectState
import java.io.Serializable
import unnamed.DraftSelectProductFunction
import unnamed.MultiTypeAdapter

class DraftProductCheckHelper {
    val checkedItems = arrayListOf<CheckItemInfo>()


    var onCountChanged: ((Int) -> Unit)? = null
    var spuItems = arrayListOf<DraftProductItem>()
    var maxSelectCount = 100
    var maxCheckCount = 100

    /**
     * Duplicates are judged on spu and sku only, ignoring isPrevious. The method returns true only
     * when the entry was actually added.
     */
    fun addCheckedItem(data: CheckItemInfo): Boolean {
        if (checkedItems.none { it.spu == data.spu && it.sku == data.sku }) {
            checkedItems.add(data)
            return true
        }
        return false
    }

    /**
     * With no entries, the product becomes UN_SELECT; with as many entries as SKUs, SELECT (or
     * PREVIOUS_SELECT); otherwise PARENT_SELECT. For example, 2 of 3 SKUs checked gives
     * PARENT_SELECT, and a null skuList with entries also gives PARENT_SELECT. Every call in this
     * class passes false for canSelectPrevious.
     */
    fun updateCheckState(data: DraftProductItem, canSelectPrevious: Boolean) {
        val items = checkedItems.filter { data.spuSeq == it.spu }
        if (items.isNotEmpty()) {
            if (data.skuList?.size == items.size) {
                val previous = items.filter { it.isPrevious }
                if (previous.isNotEmpty() && canSelectPrevious) {
                    data.checkState = DraftProductSelectState.PREVIOUS_SELECT
                } else {
                    data.checkState = DraftProductSelectState.SELECT
                }
            } else {
                data.checkState = DraftProductSelectState.PARENT_SELECT
            }
        } else {
            // This builds a new list rather than removing in place, so references to the old
            // spuItems keep the product.
            spuItems = ArrayList(spuItems.filter { data.spuSeq != it.spuSeq })
            data.checkState = DraftProductSelectState.UN_SELECT
        }
    }

    fun addSpuItem(item: DraftProductItem) {
        if (spuItems.none { it.spuSeq == item.spuSeq }) {
            spuItems.add(item)
        }
    }

    fun unselectProduct(data: DraftProductItem, adapter: MultiTypeAdapter) {
        data.skuList?.forEach { mSku ->
            val chosenSku = checkedItems.find { ((mSku.skuSeq ?: "") == it.sku) && !it.isPrevious }
            chosenSku?.let {
                checkedItems.remove(it)
                mSku.checkState = DraftProductSelectState.UN_SELECT
            }
        }
        updateCheckState(data, false)
        adapter.notifyDataSetChanged()
        onCountChanged?.invoke(checkedItems.count { !it.isPrevious })
    }

    fun selectProduct(item: DraftProductItem, adapter: MultiTypeAdapter, onMaxSelected: () -> Unit) {
        item.skuList?.let { skuList ->
            for (mSku in skuList) {
                // The cap counts previous entries too, and it is checked before the duplicate
                // test. With a cap of 100, 99 checked and 3 SKUs, the first SKU is added, then
                // onMaxSelected runs once and the loop stops.
                if (checkedItems.size < maxSelectCount) {
                    if (addCheckedItem(CheckItemInfo(item.spuSeq ?: "", mSku.skuSeq ?: "", false))) {
                        mSku.checkState = DraftProductSelectState.SELECT
                    }
                    addSpuItem(item)
                } else {
                    onMaxSelected()
                    break
                }
            }
        }
        updateCheckState(item, false)
        adapter.notifyDataSetChanged()
        onCountChanged?.invoke(checkedItems.count { !it.isPrevious })
    }

    /**
     * The SPU row's box of [data] was set to [state] (by its own row, which redraws itself):
     * SELECT takes every SKU of the product while fewer than maxSelectCount are taken, UN_SELECT
     * drops the SKUs taken in this session (earlier ones stay); then the product's state and the
     * count are refreshed, as selectProduct and unselectProduct do.
     */
    fun updateSpuStatus(data: DraftProductItem, state: DraftProductSelectState) {
        // Unlike selectProduct, hitting the cap here skips the remaining SKUs silently, and the
        // adapter is not notified.
        when (state) {
            DraftProductSelectState.SELECT -> data.skuList?.forEach { mSku ->
                if (checkedItems.size < maxSelectCount) {
                    if (addCheckedItem(CheckItemInfo(data.spuSeq ?: "", mSku.skuSeq ?: "", false))) {
                        mSku.checkState = DraftProductSelectState.SELECT
                    }
                    addSpuItem(data)
                }
            }
            DraftProductSelectState.UN_SELECT -> data.skuList?.forEach { mSku ->
                checkedItems.find { ((mSku.skuSeq ?: "") == it.sku) && !it.isPrevious }?.let {
                    checkedItems.remove(it)
                    mSku.checkState = DraftProductSelectState.UN_SELECT
                }
            }
            else -> {}
        }
        updateCheckState(data, false)
        onCountChanged?.invoke(checkedItems.count { !it.isPrevious })
    }

    /**
     * Data class equality compares all three fields, so an entry with a different isPrevious is a
     * different value, even though addCheckedItem treats it as a duplicate.
     */
    data class CheckItemInfo(val spu: String, val sku: String, val isPrevious: Boolean) : Serializable
}
