/*
 * Picker list fragment: applying the config seeds the view model's selection and query filters,
 * registers the row binder that forwards picks, and starts the first load; an empty page gets a
 * no-product layout.
 */
package com.eltator.product.api.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.product.api.model.ProductItem

import kotlinx.coroutines.delay

import unnamed.SelectSpuDelegate2

class SelectProductFragment : AbsSelectFragment<ProductItem, SelectProductVM> {

    constructor() : super()

    constructor(config: SelectConfig?, list: List<String>?) : super(config, list)

    override fun onConfigApplied(config: SelectConfig?) {
        // If the config is any other type this is null, so every filter below becomes null and
        // stock falls back to true.
        val select = config as? SelectProductConfig
        val scope = select?.scope
        val shelves = select?.shelves
        val exclude = select?.exclude
        getViewModel().let { vm ->
            vm.initSelection(maxCount, initialSelected)
            // Only an explicit true hides the initially selected keys from the results; null or
            // false leaves excludeSpuSeqList as it was.
            if (exclude == true) {
                vm.query.excludeSpuSeqList = initialSelected
            }
            vm.query.condition.shelves = shelves
            vm.query.condition.soldOut = select?.soldOut
            vm.query.condition.publishedScopeList = scope
        }
        // Passes the stock flag, which defaults to true when there is no product config.
        registerItemBinder(SelectSpuDelegate2(multiSelect, select?.stock ?: true) {
            onItemSelected(it)
        })
        getViewModel().refresh(2)
    }


    override fun createStateView(state: PageState, inflater: LayoutInflater, parent: ViewGroup): View? {
        return when (state) {
            PageState.EMPTY -> inflater.inflate(R.layout.no_product_layout, parent, false)
            else -> super.createStateView(state, inflater, parent)
        }
    }

    fun refresh() {
        binding.rcy.run {
            // Scrolls only when the adapter holds at least one item.
            if ((adapter?.itemCount ?: 0) > 0) {
                scrollToPosition(0)
            }
        }
        // The reload waits 2000 ms in a coroutine, so the old rows stay on screen until it runs.
        launchCoroutine {
            delay(2000)
            getViewModel().refresh(3)
        }
    }
}
