package com.eltator.customer.ui

import com.eltator.customer.ui.vm.bean.GroupSortInfo
import com.eltator.customer.ui.vm.bean.GroupSortInfo.SortBy

/**
 * The orders a customer list can be sorted in: each sort field of [GroupSortInfo.SortBy] in both
 * directions ([sortType] 0 descending, 1 ascending), named by [nameV2].
 */
enum class EnumCustomerSort(val nameV2: String, val sortBy: SortBy, val sortType: Int) {
    LATEST_CREATE_TIME("latest_create_time", SortBy.CREATE_TIME, 0),
    EARLIEST_CREATE_TIME("earliest_create_time", SortBy.CREATE_TIME, 1),
    LATEST_UPDATE_TIME("latest_update_time", SortBy.UPDATE_TIME, 0),
    EARLIEST_UPDATE_TIME("earliest_update_time", SortBy.UPDATE_TIME, 1),
    MOST_SPENT("most_spent", SortBy.TOTAL_SPENT, 0),
    LEAST_SPENT("least_spent", SortBy.TOTAL_SPENT, 1),
    MOST_ORDERS("most_orders", SortBy.ORDER_COUNT, 0),
    LEAST_ORDERS("least_orders", SortBy.ORDER_COUNT, 1),
    LATEST_FIRST_BUY_TIME("latest_first_buy_time", SortBy.FIRST_ORDER_TIME, 0),
    EARLIEST_FIRST_BUY_TIME("earliest_first_buy_time", SortBy.FIRST_ORDER_TIME, 1),
    LATEST_BUY_TIME("latest_buy_time", SortBy.LAST_ORDER_TIME, 0),
    EARLIEST_BUY_TIME("earliest_buy_time", SortBy.LAST_ORDER_TIME, 1),
    LATEST_ABANDONED_TIME("latest_abandoned_time", SortBy.LAST_ABANDONE_ORDER_TIME, 0),
    EARLIEST_ABANDONED_TIME("earliest_abandoned_time", SortBy.LAST_ABANDONE_ORDER_TIME, 1);

    /** This option's label, e.g. the last order time, descending. */
    fun displayText(): String = GroupSortInfo(sortType, sortBy.value).getSortDisplayName()

    companion object {
        fun byName(name: String?): EnumCustomerSort? = entries.firstOrNull { it.nameV2 == name }

        /** The option for sort field [sortBy] (a [SortBy] value) and direction [sortType]; an unknown field is the creation time. */
        fun of(sortBy: String, sortType: Int): EnumCustomerSort {
            val field = SortBy.entries.firstOrNull { it.value == sortBy } ?: SortBy.CREATE_TIME
            val direction = if (sortType == 0) 0 else 1
            return entries.first { it.sortBy == field && it.sortType == direction }
        }
    }
}
