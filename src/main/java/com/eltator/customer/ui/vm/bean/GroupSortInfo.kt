/*
 * Holds a customer-group sort choice as a direction flag and a field string, and turns it into
 * display text. getSortDisplayName maps sortBy to a 1-based position through
 * SortBy.getIndexOfValue, uses that to pick a string resource, then appends a direction label
 * inside full-width parentheses. Spend and order-count fields use a different pair of direction
 * labels than the time fields. A sortBy string that matches no SortBy value falls back to position
 * 1, the creation-time entry.
 */
package com.eltator.customer.ui.vm.bean

import com.eltator.admin.R
import com.eltator.customer.ui.EnumCustomerSort
import unnamed.AppContextHolder

data class GroupSortInfo(
    //0:desc降序 1：asc 升序
    var sortType: Int = 0,
    //排序字段
    var sortBy: String = SortBy.CREATE_TIME.value
) {

    /** The sort option's name ([EnumCustomerSort.nameV2]) for this field and direction. */
    val name: String
        get() = EnumCustomerSort.of(sortBy, sortType).nameV2

    fun getSortDisplayName(): String{
        val result = StringBuilder("")
        val sortList: ArrayList<Int> = arrayListOf(R.string.customer_group_sort1, R.string.customer_group_sort2, R.string.customer_group_sort3,
            R.string.customer_group_sort4, R.string.customer_group_sort5, R.string.customer_group_sort6, R.string.customer_group_sort7)
        val resources = AppContextHolder.getAppContext().resources
        // Positions run 1..7 and sortList is 0-based, hence the -1; getIndexOfValue returns only
        // 1..7, so the lookup stays in bounds. For example, "ordersCount" gives 4, which picks
        // sortList[3], customer_group_sort4. This relies on sortList matching the enum's declared
        // order.
        result.append(resources.getString(sortList[SortBy.getIndexOfValue(sortBy)-1]))
        result.append("（")
        // The two numeric fields take the order-filter direction labels, while all time fields
        // take the general ones.
        if(sortBy == SortBy.TOTAL_SPENT.value || sortBy == SortBy.ORDER_COUNT.value){
            // Only 0 counts as descending; any other sortType value, not just 1, takes the
            // ascending label.
            if (sortType == 0) {
                result.append(AppContextHolder.getAppContext().resources.getString(R.string.customer_order_filter_desc))
            }else{
                result.append(AppContextHolder.getAppContext().resources.getString(R.string.customer_order_filter_asc))
            }
        }else{
            if (sortType == 0) {
                result.append(AppContextHolder.getAppContext().resources.getString(R.string.customer_filter_desc))
            }else{
                result.append(AppContextHolder.getAppContext().resources.getString(R.string.customer_filter_asc))
            }
        }
        result.append("）")
        return result.toString()
    }


    //排序字段
    enum class SortBy(val value: String) {
        CREATE_TIME ("createTime"),
        UPDATE_TIME("updateTime"),
        TOTAL_SPENT("totalSpent"),
        ORDER_COUNT("ordersCount"),
        FIRST_ORDER_TIME("firstOrderTime"),
        LAST_ORDER_TIME("lastOrderTime"),
        LAST_ABANDONE_ORDER_TIME("lastAbandonedOrderTime");

        companion object {
            /**
             * Maps a 1-based position to its field string; any index outside 1..7, including 0,
             * yields createTime.
             */
            fun getValueByIndex(index: Int): String{
                return when (index) {
                    1 -> {
                        CREATE_TIME.value
                    }
                    2 -> {
                        UPDATE_TIME.value
                    }
                    3 -> {
                        TOTAL_SPENT.value
                    }
                    4 -> {
                        ORDER_COUNT.value
                    }
                    5 -> {
                        FIRST_ORDER_TIME.value
                    }
                    6 -> {
                        LAST_ORDER_TIME.value
                    }
                    7 -> {
                        LAST_ABANDONE_ORDER_TIME.value
                    }
                    else -> {
                        CREATE_TIME.value
                    }
                }
            }

            /**
             * Linear search over positions 1..7; a value that matches nothing returns 1, so it is
             * treated as createTime.
             */
            fun getIndexOfValue(value: String): Int{
                for (index in 1..7){
                    if(getValueByIndex(index) == value){
                        return index
                    }
                }
                return 1
            }
        }

    }
}
