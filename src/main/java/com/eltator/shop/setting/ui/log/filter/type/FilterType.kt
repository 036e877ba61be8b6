/*
 * The three fixed log search types, each with a key that is used as its selection id and a label
 * string resource.
 */
package com.eltator.shop.setting.ui.log.filter.type

import com.eltator.admin.R

enum class FilterType(val key:String,val resId:Int) {
    DETAIL("1",R.string.shop_log_filter_type1),
    ACCTOUN("2",R.string.shop_log_filter_type2),
    NAME("3",R.string.shop_log_filter_type3);

    companion object
}
