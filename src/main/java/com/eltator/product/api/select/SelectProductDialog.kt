/*
 * Product picker dialog that tracks items by their spuSeq strings, titles itself by the chosen
 * count, and hosts a SelectProductFragment.
 */
package com.eltator.product.api.select

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.ProductItem

class SelectProductDialog : AbsSelectDialog<ProductItem> {

    constructor() : super()

    constructor(config: SelectConfig, list: List<ProductItem>) : super(config, list.map { it.spuSeq })

    /**
     * With zero items selected it shows the plain choose title; with a count of 3, the string "3"
     * fills the x-product format.
     */
    override fun formatTitle(count: Int): String {
        return if (count == 0) {
            getString(R.string.app_mc_catalog_manage_choose)
        } else getString(R.string.discount_select_x_product, "$count")
    }

    override fun createFragment(config: SelectConfig?, list: ArrayList<String>?): AbsSelectFragment<ProductItem, *> {
        return SelectProductFragment(config, list)
    }
}
