/*
 * Holds state for the tidy screen: a LiveData loading flag published under a second name, and
 * lists of sortation names and sortation ids. The ProductApi service is built lazily from the
 * shared Retrofit instance.
 */
package com.eltator.product.ui.tidy.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.SortationId
import unnamed.ProductApi

class ProductTidyVM : BaseBizVM() {
    private val apiService: ProductApi by lazy { HttpManager.getRetrofit().create(ProductApi::class.java) }
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateData = loadingState
    val sortationNames = arrayListOf<String>()
    val sortations = arrayListOf<SortationId>()
}
