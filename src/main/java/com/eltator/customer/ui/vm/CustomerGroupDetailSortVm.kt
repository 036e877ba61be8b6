package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.ui.EnumCustomerSort
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.vm.bean.GroupSortInfo

class CustomerGroupDetailSortVm : BaseBizVM(){
   /**
    * Defaults are a fresh GroupSortInfo, position 0 and order 1.
    */
   val sortInfo : MutableLiveData<GroupSortInfo> = MutableLiveData(GroupSortInfo())
   var sortPosition:Int = 0
    var sortOrder:Int = 1


    /**
     * Applies the sort option named [sortType] ([EnumCustomerSort.nameV2]) to [sortInfo] and returns
     * the new sort; an unknown name keeps the current one. [group] is the group being sorted.
     */
    fun updateSortInfo(sortType: String, group: CustomerGroupInfoData): GroupSortInfo? {
        val option = EnumCustomerSort.byName(sortType) ?: return sortInfo.value
        val info = GroupSortInfo(option.sortType, option.sortBy.value)
        sortPosition = option.sortBy.ordinal
        sortOrder = option.sortType
        sortInfo.value = info
        return info
    }

    /** The label of the sort option named [name]. */
    fun getSortText(name: String): String {
        val option = EnumCustomerSort.byName(name) ?: EnumCustomerSort.LATEST_BUY_TIME
        return GroupSortInfo(option.sortType, option.sortBy.value).getSortDisplayName()
    }
}
