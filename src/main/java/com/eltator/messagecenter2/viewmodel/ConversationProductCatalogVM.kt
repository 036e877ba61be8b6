/*
 * Loads the first catalog page (page 1, size 15) each time the owner resumes and replaces products
 * with the result. It then signals a full list refresh and sets the page state in catalogs.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM

import unnamed.CatalogApi
import unnamed.NotifyRvRefresh
import com.eltator.framework.http.HttpManager

class ConversationProductCatalogVM:BaseBizVM() {
    val catalogOp = MutableLiveData<NotifyRvRefresh>()
    val products = ArrayList<Any>()
    val spanCount = MutableLiveData<Int>(3)

    /** The page state for the dialog's state layout: 0 content, 1 load error, 2 no catalog. */
    val catalogs = MutableLiveData<Int>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadData()
    }

    fun loadData() {
        launchRequest {
            val data = HttpManager.getRetrofit().create(CatalogApi::class.java).queryCatalogPage("",1,15).data
            if (data != null) {
                products.clear()
                products.addAll(data.list)
                catalogOp.value = NotifyRvRefresh(Op.ALL)
                // The state is 2 for an empty page and 0 otherwise; when data is null, the state
                // is left unchanged.
                catalogs.value = if (products.isEmpty()) 2 else 0
            }
        }.invokeOnCompletion {
            catalogOp.postValue(NotifyRvRefresh(Op.ALL))
            if (it != null && it !is kotlinx.coroutines.CancellationException) catalogs.postValue(1)
        }
    }
}
