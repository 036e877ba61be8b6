package com.eltator.order.ui.dialog

import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.ui.vm.DraftSelectProductVM
import unnamed.DraftProductSpuBinder
import unnamed.DraftSkuAdapter
import unnamed.LiveSettingTask
import unnamed.MultiTypeAdapter
import unnamed.ProductEditTask

/**
 * The rows of DraftSelectProductDialog's list: the view model's flat list of products
 * ([DraftProductItem]) and their SKUs ([DraftProductItem.Sku]), drawn by DraftProductSpuBinder and
 * DraftSkuAdapter, whose check boxes go through the view model's checkHelper.
 */
class DraftProductItemDelegate(private val viewModel: DraftSelectProductVM) {

    /** The dialog's productSelectFactory: takes the picked products on the order edit screen. */
    var listener: ProductEditTask? = null

    /** The dialog's selectListener: takes the picked products on the draft screen. */
    var selectListener: LiveSettingTask? = null

    /** Puts the view model's rows into [adapter] and registers their two binders. */
    fun attachTo(adapter: MultiTypeAdapter) {
        adapter.items = viewModel.displayList
        adapter.register(DraftProductItem::class.java, DraftProductSpuBinder(viewModel.checkHelper))
        adapter.register(DraftProductItem.Sku::class.java, DraftSkuAdapter(viewModel.checkHelper))
    }
}
