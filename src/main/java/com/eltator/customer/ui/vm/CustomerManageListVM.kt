/*
 * Holds the customer list screen's observable state: the customer rows that loadDataPage posts and
 * the paging status it sets.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo

class CustomerManageListVM : BaseBizVM() {

    val listData: MutableLiveData<ArrayList<ListCustomerBaseVo>> = MutableLiveData()

    //分页加载状态
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
}
