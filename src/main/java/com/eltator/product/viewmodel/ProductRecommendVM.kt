/*
 * Fetches recommended products for a spuSeq and publishes them through recommendProducts; the
 * returned Flow is cold, so nothing is requested until it is collected.
 */
package com.eltator.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import unnamed.ProductApi
import com.eltator.product.api.model.ProductRecommend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductRecommendVM : BaseBizVM() {

    val recommendProducts = MutableLiveData<List<ProductRecommend>>()

    private val apiService: ProductApi by lazy { ProductApi() }

    /** 获取推荐商品列表  */
    fun loadRecommendProductList(spuSeq: String): Flow<Unit> = flow {
        val response = apiService.getRecommendProductList(2, spuSeq)
        // When data is null, the previous list stays as it was, but Unit is still emitted.
        response.data?.let {
            // postValue lets a collector on a background thread publish the list.
            recommendProducts.postValue(it)
        }
        emit(Unit)
    }
}
