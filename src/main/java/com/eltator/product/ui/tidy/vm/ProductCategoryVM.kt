/*
 * Loads one level of the standard category tree under a parent and rebuilds the shared categories
 * list from it. queryCategory fetches on the IO dispatcher and turns each child into a row flagged
 * as first, last and selected. Below the root it puts a parent row in front. It then sets
 * categoryState with Op.ALL so observers redraw the whole list.
 */
package com.eltator.product.ui.tidy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CatalogSelector
import com.eltator.framework.http.HttpManager
import unnamed.ProductApi

class ProductCategoryVM : BaseBizVM() {

    private val apiService by lazy { HttpManager.getRetrofit().create(ProductApi::class.java) }

    val categoryState = MutableLiveData<CatalogSelector>()

    /**
     * Rows for the observer, cleared and refilled by each queryCategory that gets data: an
     * optional parent row at index 0, then the child rows.
     */
    val categories = ArrayList<Any>()

    fun queryCategory(parentCategoryId: String?, standardCategoryId: String) {
        viewModelScope.launch {
            delay(200)

            val data = withContext(Dispatchers.IO) {
                // A null parent id is sent as "0", the same value treated below as the root, which
                // gets no parent row.
                return@withContext apiService.getStandardCategoryTree(parentCategoryId ?: "0").data
            }
            // If the response has no data, the list and state are left as they were.
            data?.run {
                categories.clear()
                var selectedItem = false
                childrenList?.mapIndexed { index, bean ->
                    // a leaf category matching the current id is the selected one
                    val isSelectedItem = (standardCategoryId == bean.standardCategoryId
                            && (bean.subCategoryCount ?: 0L) <= 0)
                    // Records whether any child matched, so the parent row is marked selected only
                    // when none did.
                    if (!selectedItem && isSelectedItem) {
                        selectedItem = true
                    }
                    // With a single child, index 0 is also lastIndex; the first branch wins, so
                    // that child gets oneToLast true and lastToLast false.
                    return@mapIndexed when (index) {
                        0 -> bean.obtainChildCategory(oneToLast = true, lastToLast = false, isSelectedItem)
                        childrenList.lastIndex -> bean.obtainChildCategory(oneToLast = false, lastToLast = true, isSelectedItem)
                        else -> bean.obtainChildCategory(oneToLast = false, lastToLast = false, isSelectedItem)
                    }
                }?.let { catList ->
                    categories.addAll(catList)
                }
                if (!parentCategoryId.isNullOrBlank() && parentCategoryId != "0") {
                    this@run.let {
                        return@let it.obtainParentCategory(!selectedItem)
                    }?.let {
                        // The parent row goes in front of the child rows.
                        categories.add(0, it)
                    }
                }
                // Set only after the list is fully rebuilt, so observers redraw from a complete
                // list.
                categoryState.value = CatalogSelector(Op.ALL)
            }
        }
    }
}
