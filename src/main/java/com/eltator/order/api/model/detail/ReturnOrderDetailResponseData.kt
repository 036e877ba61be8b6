/*
 * Holds the detail of one after-sale order as a read-only tree: the top level carries identifiers,
 * buyer contact and timestamps, and it nests a refund record, a status block and optional express
 * info. The refund record holds its own list of refunded items. These are plain classes rather
 * than data classes, so instances compare by identity and get no generated copy or toString.
 */
package com.eltator.order.api.model.detail

import com.eltator.order.api.model.OrderExpressInfo
import com.eltator.order.api.model.OrderProductAttribute

/**
 * Every constructor argument except orderTime is required, and orderTime defaults to null so
 * callers may omit it; expressInfo and the buyer contact fields may be null.
 */
class ReturnOrderDetailResponseData(
        val afterSaleOrderSeq : String,
        val orderSeq: String,
        val  storeId: String,
        val buyerId : String?,
        val buyerNick : String?,
        val buyerEmail : String?,
        val phone : String?,
         val afterSaleType : Int,
        val fromType : Int,
        val createBy : String,
        val updateBy : String,
        val createTime : Long,
        val orderTime : Long? = null,
        val updateTime : Long,
        val orderRefund: OrderRefund,
        val afterSaleStatusInfo: AfterSaleStatusInfo,
        val expressInfo: OrderExpressInfo ?
){
    /**
     * Keeps the four status codes as raw Ints, with no enum or mapping attached.
     */
    class AfterSaleStatusInfo(
            val bizReturnOrderStatus: Int,
            val bizReturnFundStatus: Int,
            val bizReturnGoodsStatus: Int,
            val bizInspectionType: Int
    )

    /**
     * Amounts are Doubles paired with transCurrency as a string; the Any? fields accept a value of
     * any type, so a reader must check its type before use.
     */
    class OrderRefund(
            val refundSeq : String,
            val orderPayAmount : Double,
            val refundApplyAmount : Double,
            val refundRealAmount : Double,
            val refundMaxAmount : Double,
            val transCurrency : String,
            val refundReason : String?,
            val refundDetailDesc : Any?,
            val applyUser : String?,
            val senderCountry : Any?,
            val senderArea : Any?,
            val senderProvince : Any?,
            val senderCity : Any?,
            val senderAddress : Any?,
            val senderName : Any?,
            val senderMobile : Any?,
            val senderPostcode : Any?,
            val refundType : Int,
            val payChannelDesc : Any?,
            val bankCard : String?,
            val bankName : String?,
            val refundGoodsType : Int?,
            val refundGoodsMethod : Any?,
            val refundGoodsMethodId : Any?,
            val refundGoodsMethodDesc : Any?,
            val orderRefundDetailItemList : List<OrderRefundDetailItem>,
            val productAmountTotal : Double,
    ){
        /**
         * Unlike the refund amounts above, productPrice is a Long, and skuNum is a non-null Int
         * while num is Any?.
         */
        class OrderRefundDetailItem(
                val skuSeq : String?,
                val refundDetailSeq : String?,
                val refundSeq : String?,
                val skuNum : Int,
                val productPrice : Long,
                val attributeList : List<OrderProductAttribute>?,
                val title : String,
                val weight : Double?,
                val weightUnit : String?,
                val volume : Any?,
                val video : Any?,
                val images : List<String>?,
                val refundReason : String?,
                val version : String?,
                val remark : Any?,
                val num : Any?
        )
    }
}
