/*
 * Wraps a sortation selector as a filter item; a null sortation name displays as empty text.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.api.model.SortationSelectorV2Vo

data class FillterCategory(val item: SortationSelectorV2Vo) : FillterData.FillterItem {

    override fun getDisplayName(): String {
        return item.sortationName ?: ""
    }
}
