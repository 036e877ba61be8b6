/*
 * Saves or deletes one customer meta field through the batch API in a coroutine started with
 * loading shown, then runs the caller's callback.
 */
package com.eltator.customer.ui.vm

import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.http.model.SaveMetaFieldReq
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.DefaultValueProvider

open class CustomerMetaFieldUpdateVM : BaseBizVM() {

    /**
     * Resolved lazily through DefaultValueProvider on first use, then cast to String when a
     * request is built.
     */
    private val namespace by lazy(DefaultValueProvider(7))

    fun update(field: CustomerMetaField, newValue: Any?, onSuccess: () -> Unit) {
        safeLaunch(autoShowLoading = true) {
            // buildRequest returns a pair whose first part picks delete over save for this
            // newValue; null properties of the field are passed as empty strings.
            val (delete, requestBody) = SaveMetaFieldReq.buildRequest(
                field.id,
                namespace as String,
                field.ownerResource ?: "",
                field.ownerId ?: "",
                field.namespace ?: "",
                field.key ?: "",
                field.type ?: "",
                newValue
            )
            if (delete) {
                HttpManager.getRetrofit().create(CustomerApi::class.java).deleteMetaFieldsByBatch(requestBody)
            } else {
                HttpManager.getRetrofit().create(CustomerApi::class.java).saveMetaFieldsWithBatch(requestBody)
            }
            // Runs only if the chosen request returned without throwing, since it follows that
            // call in the same coroutine.
            onSuccess()
        }
    }
}
