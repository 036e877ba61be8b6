/*
 * Holds the loader for a customer's meta field list and saves or deletes single field values. The
 * loader is built from the namespace value and hands its launches back to this view model's
 * safeLaunch and safeAsync, so its loading runs in the view model's coroutines. update builds a
 * request through SaveMetaFieldReq and sends either the batch delete or the batch save call, with
 * no success callback.
 */
package com.eltator.customer.ui.vm

import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.http.model.SaveMetaFieldReq
import com.eltator.framework.http.HttpManager
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import unnamed.CustomerApi
import unnamed.DefaultValueProvider

class CustomerMetaFieldVM : BaseBizVM() {

    val namespace by lazy(DefaultValueProvider(8))

    /**
     * namespace is declared first and read here during construction, so its lazy value is resolved
     * as soon as the view model is created.
     */
    val dataSource = object : CustomerMetaFieldListLoader(namespace as String) {
        override fun launchLoad(context: CoroutineContext, loading: Boolean, resourceId: String, block: suspend CoroutineScope.() -> Unit): Job {
            return safeLaunch(context, loading, resourceId, block)
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T> launchAsync(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T?> {
            // The Deferred from safeAsync is cast without a check to Deferred<T?> to fit the
            // loader's signature.
            return safeAsync(context, block) as Deferred<T?>
        }

    }

    /** The loader of the customer's meta fields ([dataSource]). */
    val metaFieldLoader: CustomerMetaFieldListLoader
        get() = dataSource

    /**
     * Same request flow as CustomerMetaFieldUpdateVM.update, but the value must be Serializable
     * and nothing runs after success.
     */
    fun update(field: CustomerMetaField, newValue: Serializable?) {
        safeLaunch(autoShowLoading = true) {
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
        }
    }

}
