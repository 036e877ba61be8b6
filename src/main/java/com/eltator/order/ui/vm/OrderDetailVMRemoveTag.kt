package com.eltator.order.ui.vm

import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.detail.OrderRemoveTagReq
import unnamed.OrderApi

suspend fun OrderDetailVM.removeTagBody(
    orderSeq: String,
    tagName: String,
    success: ()->Unit
) {
    //request remove tag
    showDialogMessage(BaseViewModel.appResources.getString(R.string.Common_Loading))
    HttpManager.getRetrofit().create(OrderApi::class.java).removeTag(
        OrderRemoveTagReq(
            orderSeq,
            tagName
        )
    ).also { dismissDialog() }.data?.let {
        // The loading message is taken down once the removal is answered. success runs only when
        // the response data is non-null; otherwise the function returns without calling it.
        success()
    }
}
