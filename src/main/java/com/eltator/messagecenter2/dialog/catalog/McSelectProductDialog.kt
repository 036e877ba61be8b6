/*
 * Adapts the shared selection dialog to products: it shows a SelectProductFragment under a fixed
 * title and turns the done button into a create-product action. The selection reaches the base
 * class as spuSeq strings. When the create flow comes back with RESULT_OK, the list fragment is
 * refreshed so the new product can be picked.
 */
package com.eltator.messagecenter2.dialog.catalog

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.select.SelectProductFragment
import kotlinx.coroutines.launch
import unnamed.ProductService
import unnamed.ServiceLocator
import unnamed.bind

class McSelectProductDialog : AbsSelectDialog<ProductItem> {
    /** The constructor the system re-creates the dialog with; its config is in the arguments. */
    constructor() : super()

    /**
     * Only each item's spuSeq is kept; for example, two items give a two-element id list.
     */
    constructor(config: SelectConfig, selectItems: List<ProductItem>) : super(config, selectItems.map { it.spuSeq })

    /**
     * count is ignored, so the title stays the same however many items are picked.
     */
    override fun formatTitle(count: Int) = getString(R.string.app_mc_catalog_manage_choose)
    override fun createFragment(
        config: SelectConfig?,
        selectItems: ArrayList<String>?
    ): AbsSelectFragment<ProductItem, *> {
        // The base dialog keeps the selection as the products' spuSeq ids.
        return SelectProductFragment(config, selectItems)
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<ProductItem, *>) {
        binding.run {
            doneTv.visibility = View.VISIBLE
            doneTv.text = getText(R.string.product_create)
            doneTv.bind {
                lifecycleScope.launch {
                    // 创建商品成功后刷新可选商品列表
                    val service = ServiceLocator.getService(ProductService::class.java)
                    if (service != null) {
                        // A missing ProductService, or a null or non-OK result, leaves the list as
                        // it is. The cast below relies on the fragment being the
                        // SelectProductFragment that createFragment builds.
                        val result = service.goCreateProduct(requireActivity())
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            val selectProductFragment = fragment as SelectProductFragment
                            selectProductFragment.refresh()
                        }
                    }
                }
            }
        }
    }
}
