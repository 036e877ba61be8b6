/*
 * Wraps a defined tag as a filter item, showing its name or empty text.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.api.model.DefinedTagVo

data class FillterDefinedTags(val item: DefinedTagVo) : FillterData.FillterItem {

    override fun getDisplayName(): String {
        return item.name ?: ""
    }
}
