/*
 * Wraps a tag selector as a filter item showing its tag name or empty text; toString prints a
 * fixed label.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.api.model.TagSelectorVo

data class FillterTagItem(val item: TagSelectorVo) : FillterData.FillterItem {

    override fun getDisplayName(): String {
        return item.tagName ?: ""
    }

    override fun toString(): String {
        return "FillterTags(item=$item)"
    }
}
