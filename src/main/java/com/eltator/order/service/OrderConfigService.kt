/*
 * Fetches payment method lists through a Retrofit-created OrderApi, turning a null data field into
 * an empty list.
 */
package com.eltator.order.service

import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.config.OrderMerchantPaymentMethod
import com.eltator.order.api.model.config.OrderPaymentMethod
import unnamed.OrderApi
import unnamed.OrderConfigApi

class OrderConfigService : OrderConfigApi {

    /**
     * Each call builds a new OrderApi proxy from HttpManager's Retrofit instance.
     */
    override suspend fun getHistoryPaymentMethods(): List<OrderPaymentMethod> =
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .getHistoryPaymentMethods()
            .data ?: emptyList()

    /**
     * Lacks override, so code holding only an OrderConfigApi reference cannot reach it.
     */
    suspend fun getMerchantPaymentMethods(): List<OrderMerchantPaymentMethod> =
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .getMerchantPaymentMethods()
            .data ?: emptyList()
}
