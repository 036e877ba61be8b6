/*
 * Supplies all three FilterType values locally, with no network request, and keys each one by its
 * key.
 */
package com.eltator.shop.setting.ui.log.filter.type

import com.eltator.common.ui.select.AbsSelectVM

class SelectTypeVm : AbsSelectVM<FilterType>() {


    override suspend fun fetchPage(pageToken: String?, pageSize: Int): DataInfo<FilterType>? {

        return DataInfo(false, arrayListOf(FilterType.DETAIL, FilterType.ACCTOUN,FilterType.NAME))
    }

    /**
     * For example, NAME is identified as "3".
     */
    override fun getItemId(item: FilterType): String = item.key
}
