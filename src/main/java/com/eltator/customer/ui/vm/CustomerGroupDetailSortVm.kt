package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.ui.vm.bean.GroupSortInfo

class CustomerGroupDetailSortVm : BaseBizVM(){
   /**
    * Defaults are a fresh GroupSortInfo, position 0 and order 1.
    */
   val sortInfo : MutableLiveData<GroupSortInfo> = MutableLiveData(GroupSortInfo())
   var sortPosition:Int = 0
    var sortOrder:Int = 1

}
