/*
 * Sortation picker dialog built like the product picker: items are keyed by sortation id, the
 * title reflects the chosen count, and the list comes from SelectProductSortationFragment.
 */
package com.eltator.product.api.select

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.ProductSortation

class SelectProductSortationDialog : AbsSelectDialog<ProductSortation> {

    constructor() : super()

    /**
     * An item with no sortation or no id is keyed by an empty string.
     */
    constructor(config: SelectConfig, list: List<ProductSortation>) : super(config, list.map { it.sortation?.sortationId.orEmpty() })

    override fun formatTitle(count: Int): String {
        return if (count == 0) {
            getString(R.string.discount_select_product_sortation)
        } else getString(R.string.discount_select_x_product_sortation, "$count")
    }

    override fun createFragment(config: SelectConfig?, list: ArrayList<String>?): AbsSelectFragment<ProductSortation, *> {
        return SelectProductSortationFragment(config, list)
    }
}
