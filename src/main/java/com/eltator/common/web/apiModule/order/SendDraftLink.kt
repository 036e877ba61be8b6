/*
 * Handles the web bridge call "sendDraftLink". It parses the JSON parameter into a draft order
 * detail, builds a send-link request from the order's source info, price and product list, and
 * posts it to a fixed endpoint. The work runs in a coroutine bound to the context's lifecycle, so
 * invoke returns at once. The outcome reaches the page only through the callback: the JSON string
 * "1" when the post returns and "0" when anything throws. A null context skips everything, and the
 * callback is never called.
 */
package com.eltator.common.web.apiModule.order

import android.content.Context
import androidx.lifecycle.coroutineScope
import com.google.gson.GsonBuilder
import com.eltator.framework.http.HttpManager
import com.eltator.framework.web.legacy.js.IApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityUtils
import unnamed.AlwaysResumedLifecycleOwner
import unnamed.AppLogger
import unnamed.CommonService
import unnamed.e
import unnamed.toRequestBody

class SendDraftLink : IApiModule.IApiMethod2 {

    override fun getMethodName(): String {
        return "sendDraftLink"
    }

    override fun invoke(
        context: Context?,
        param: String?,
        callback: IApiModule.ApiCallback?,
        apiModule: IApiModule
    ): String {
        // When context is null the whole block is skipped, so no result is ever delivered.
        context?.apply {
            // Falls back to a default lifecycle when the context has none
            (ActivityUtils.findLifecycle(context) ?: AlwaysResumedLifecycleOwner).lifecycle.coroutineScope.launch {
                try {
                    // Parsing, request building and the network call all run on the IO dispatcher.
                    // Any exception thrown inside, including a failed parse, leaves withContext
                    // and lands in the catch below.
                    withContext(Dispatchers.IO) {
                        val gson = GsonBuilder().create()
                        val detailData = gson.e(DraftOrderDetail::class.java, param)
                        val domainId = detailData.orderFromInfo.thirdChannelId
                        val liveId = detailData.orderFromInfo.liveId
                        val thirdUserId = detailData.orderFromInfo.thirdUserId
                        val draftOrderSeq = detailData.draftOrderSeq
                        val channelType = detailData.orderFromInfo.channelType
                        val invoiceUrl = detailData.invoiceUrl
                        val productSumAmount = detailData.priceInfo.productSumAmount
                        val productInfoList = detailData.productInfoList

                        val sendLinkData = DraftOrderSendLinkDTO(
                            thirdUserId = thirdUserId,
                            draftOrderSeq = draftOrderSeq,
                            invoiceUrl = invoiceUrl,
                            productTotalAmount = productSumAmount,
                            from = "mc",
                            mediumSalesId = liveId,
                            channelType = channelType,
                            pageId = domainId,
                            successProductList = productInfoList,
                        )
                        // Only channel type "7" sets the conversation id, and a null id becomes an
                        // empty string. Other channel types leave that field untouched.
                        if (sendLinkData.channelType == "7") {
                            sendLinkData.conversationId =
                                detailData.orderFromInfo.conversationId ?: ""
                        }
                        // The sendLink response is not inspected. Success below only means this
                        // call returned without throwing.
                        HttpManager.getRetrofit().create(CommonService::class.java).sendLink(
                            "api/sc/medium/draftorder/sendLink",
                            gson.toJson(sendLinkData).toRequestBody(),
                        )
                    }
                    // Results are JSON-encoded string literals, so the page receives "1" or "0" as
                    // strings, not numbers.
                    callback?.onResult("\"1\"")
                } catch (e: Throwable) {
                    AppLogger.error(e, "sendDraftLink error!")
                    callback?.onResult("\"0\"")
                }
            }
        }
        // This empty return is not the result. The real result arrives later through the callback.
        return ""
    }
}
