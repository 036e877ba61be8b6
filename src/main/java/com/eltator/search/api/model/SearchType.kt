/*
 * Maps each search type string to an optional tab label resource and an optional permission.
 */
package com.eltator.search.api.model

import com.eltator.admin.R
import unnamed.AdminPermission
import unnamed.NamedBase

enum class SearchType(val type: String, val tabName: Int?, val privilege: NamedBase?) {
    PRODUCT("product", R.string.search_order_product_name, AdminPermission.productList),
    ORDER("order", R.string.search_order_seq, AdminPermission.ordersList),
    USER("user", R.string.search_order_customer, AdminPermission.customer),
    /**
     * SORTATION has neither a tab label nor a permission, so code reading these fields must handle
     * both nulls.
     */
    SORTATION("sortation", null, null);
}
