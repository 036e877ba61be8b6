/*
 * Bundles the product filter choices into one serializable value: a category, sale channels,
 * states, tags, defined tags and four stock filters. Every field is nullable and null by default,
 * so a value can carry any subset of them.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.api.model.DefinedTagVo
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.StoreInstallChannelDTO
import com.eltator.product.api.model.TagSelectorVo
import com.eltator.product.ui.fillter.state.FillterState
import java.io.Serializable

data class FillterCombindData(
    val category: SortationSelectorV2Vo? = null,
    val saleChannel: List<StoreInstallChannelDTO>? = null,
    val state1: List<FillterState>? = null,
    val tags: List<TagSelectorVo>? = null,
    val definedTags:List<DefinedTagVo>? = null,
    val promiseStock: FillterPromiseStock? = null,
    val saleStock: FillterSaleStock? = null,
    val unavaliableStock: FillterUnavaliableStock? = null,
    val actualStock:FillterActualStock? = null,
) : Serializable {

}
