/*
 * Models the detail payload of a single child order as nested value classes whose JSON keys are
 * matched through Gson annotations. The outer class holds order-level status codes, prices, buyer,
 * receiver and express data. It reaches line items in three ways: the flat orderItems and
 * unShippedItemList lists, per-package lists in OrdersPackageVo, and String-keyed maps of item
 * groups. Only two methods hold logic, and both read expressInfo to classify delivery. After-sale
 * orders nest a refund, which nests per-SKU refund rows.
 */
package com.eltator.order.api.model.detail

import com.eltator.order.api.model.OrderBuyerInfo
import com.eltator.order.api.model.OrderExpressInfo
import com.eltator.order.api.model.OrderPayBillInfo
import com.eltator.order.api.model.OrderPaymentInfo
import com.eltator.order.api.model.OrderPriceInfoV2
import com.eltator.order.api.model.OrderProductAttribute
import com.eltator.order.api.model.OrderReceiverInfo
import com.eltator.order.api.model.OrderRemarkInfo
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Non-null properties such as orderSeq, priceInfo and the biz status codes can be read without
 * null checks, while the nullable ones must be guarded. Defaults such as orderTime = null apply
 * only when Kotlin calls the constructor. If Gson builds this class, it has no no-arg constructor
 * to call, so Gson skips those defaults and the non-null checks.
 */
class ChildOrderDetailResponseData(
    val orderSeq: String,
    val mainOrderSeq: String?,
    val appOrderSeq: String?,
    val appScene: String,
    val payType: Int,
    val expressTypeSource: String,
    val orderType: String,
    val orderStatus: Int,
    val storeId: String,
    val transCurrency: String,
    val orderFrom: Int?,
    val lang2SaleChannelName: Map<String, @JvmSuppressWildcards String>? = null,
    val bizOrderStatus: Int,
    val bizPayStatus: Int,
    val bizDeliveryStatus: Int,
    val bizOmsStatus: Int?,
    val createTime: Long,
    val orderTime: Long? = null,
    val afterSaleType: String?,
    val deliveryRemark: String?,
    val buyerRemark: String?,
    val reasonMsg: String?,
    val acceptCustomCancel: Boolean?,
    val taxesIncluded: Boolean?,
    val customFields: Any?,
    val orderRemarks: List<OrderRemarkInfo>?,
    val overTimeCancelDuration: Long?,
    val priceInfo: OrderPriceInfoV2,
    val buyerInfo: OrderBuyerInfo?,
    val receiverInfo: OrderReceiverInfo?,
    val expressInfo: OrderExpressInfo?,
    val orderItems: List<OrderItem>?,
    val ordersPackageVoList: List<OrdersPackageVo>?,
    val unShippedItemList: List<OrderItem>?,
    val undeliveredAndNeedShipItemGroupList: HashMap<String, List<OrderItem>>?,
    val undeliveredAndNoNeedShipItemGroupList: HashMap<String, List<OrderItem>>?,
    val promotionInfoList: List<Any?>?,
    val traceVo: Any?,
    val payBillInfo: OrderPayBillInfo?,
    @SerializedName("payPendingReason")
    val payPendingReason: String?,
    @SerializedName("paymentInfoList")
    val paymentInfoList: List<OrderPaymentInfo>?,
    @SerializedName("afterSaleOrderList")
    val afterSaleOrderList: List<AfterSaleOrder>?,
    val hideMark: Boolean?,
    val tags: String?
) {
    // 是否为本地派送
    fun isLocalDelivery(): Boolean {
        // Returns true only when deliveryType is not "PICK_UP" and shippingType equals the Int 2.
        // If expressInfo is null, the first test passes because null is not "PICK_UP", but the
        // second becomes null == true, so the result is false. Because pick-up is excluded here,
        // this method and isPickUp never both return true.
        return expressInfo?.deliveryType != "PICK_UP" && expressInfo?.shippingType?.equals(2) == true
    }

    // 是否为自提
    fun isPickUp(): Boolean {
        // A null expressInfo or a null deliveryType gives null == "PICK_UP", which is false, so
        // missing express data reads as not pick-up.
        return expressInfo?.deliveryType == "PICK_UP"
    }


    // Manual discount on one line item, reached through OrderItem.manualDiscountInfo. That
    // property is a var, so the discount can be replaced on an existing item. Being Serializable,
    // it can be put into a Bundle or Intent extra. discountTitle, discountAmount and
    // beforeDiscountAmount default to null only when the constructor is called from Kotlin.
    data class ManualDiscountInfo(
        val discountTitle: String? = null,
        val discountValue: Long?,
        val discountType: String?,
        val discountDesc: String?,
        val discountAmount: Long? = null,
        val beforeDiscountAmount: Long? = null
    ) : Serializable {
    }

    // Per-item flags reached through OrderItem.businessFlagInfo. Both are non-null Booleans, so
    // once the object exists each flag holds a definite value, although the holder itself may be
    // null.
    data class BusinessFlagInfo(
        val singleAdjustNum: Boolean,
        val singleDelete:Boolean

    ): Serializable


    // One shipment package. Its ordersItemList and its need-ship and no-need-ship maps have the
    // same shapes as the order-level orderItems and undelivered group maps, but cover only this
    // package. As a plain class, it compares by reference.
    class OrdersPackageVo(
        val packageSeq: String,
        val appPackageSeq: String?,
        val bizOmsStatus: Int,
        val expressTypeSource: String,
        val logisticsNo: String?,
        val expressCode: String?,
        val expressCompany: String?,
        val expressCompanyCode: String?,
        val expressUrl: String?,
        val returnMark: Any?,
        val valid: Any?,
        val acceptStation: String?,
        val acceptTime: Long?,
        val eventType: Any?,
        val deliveryName: String?,
        val ordersItemList: List<OrderItem>?,
        val needShipItemGroupList: Map<String, List<OrderItem>>?,
        val noNeedShipItemGroupList: Map<String, List<OrderItem>>?
    )

    // Line item type used by orderItems, unShippedItemList, package lists and every grouped map.
    // itemNo, version, productPrice, productNum, finalPrice, manualDiscountInfo and groupId are
    // var, so a change to an instance is seen through every reference to it. As a plain class, two
    // items with equal fields are still not equal. Some amount fields are Long and others Double,
    // so arithmetic across them needs an explicit conversion.
    class OrderItem(
        var itemNo: String?,
        val productSku: String,
        val productSeq: String,
        var version: String,
        val productType: Any? = null,
        val title: String,
        val images: List<String>?,
        val attributes: List<OrderProductAttribute>?,
        var productPrice: Long?,
        val productPriceWithPromotion: Long,
        var productNum: Int,
        val canReturnNum: Int?,
        val discountAmountExt: Double? = null,
        val expressAmount: Double? = null,
        val productAmount: Double? = null,
        val productAmountWithPromotion: Long? = null,
        val channelSurchargeAmount: Double? = null,
        val discountCodeAmount: Double? = null,
        val discountAmount: Double? = null,
        val discountAmountWithPromotion: Double? = null,
        val taxAmount: Double? = null,
        val expressSurchargeAmount: Double? = null,
        val totalAmount: Double,
        val addVoucherNum: Double? = null,
        val addVoucherAmount: Double? = null,
        val deductVoucherNum: Double? = null,
        val deductVoucherAmount: Double? = null,
        val refundRemainingNum: Double? = null,
        val taxPrice: Double? = null,
        val expressPrice: Double? = null,
        val expressSurchargePrice: Double? = null,
        val discountPrice: Double? = null,
        val discountPriceExt: Double? = null,
        val channelSurchargePrice: Double? = null,
        val customProductTips: List<String>? = null,
        val businessType: Int?,
        val location: Location? = null,
        val propertyInfoList: ArrayList<ProductPropertyInfo>? = null,
        var finalPrice: Long,
        val editable: Boolean,
        var manualDiscountInfo: ManualDiscountInfo?,
        var groupId: String?,
        val businessFlagInfo: BusinessFlagInfo?,
        val singleDiscountAmount:Long? = null
    ) {

    }

    // Location attached to a line item through OrderItem.location. Both fields may be null. As a
    // data class, two instances with the same locationSeq and name are equal.
    data class Location(
        val locationSeq: String?,
        val name: String?,
    )


    // After-sale record listed in afterSaleOrderList. Each @SerializedName repeats its property
    // name, so the JSON key stays fixed even if the Kotlin property is renamed. Fields typed Any?
    // keep whatever object the parser produced, so callers must check the runtime type before use.
    data class AfterSaleOrder(
        @SerializedName("afterSaleOrderSeq")
        val afterSaleOrderSeq: String,
        @SerializedName("afterSaleOrderStatus")
        val afterSaleOrderStatus: Int?,
        @SerializedName("afterSaleOrderStatusName")
        val afterSaleOrderStatusName: String?,
        @SerializedName("afterSaleType")
        val afterSaleType: Int?,
        @SerializedName("appId")
        val appId: String?,
        @SerializedName("appScene")
        val appScene: String?,
        @SerializedName("buyerCode")
        val buyerCode: Any?,
        @SerializedName("buyerId")
        val buyerId: String?,
        @SerializedName("buyerNick")
        val buyerNick: Any?,
        @SerializedName("createBy")
        val createBy: String?,
        @SerializedName("createTime")
        val createTime: Long?,
        @SerializedName("extInfo")
        val extInfo: String?,
        @SerializedName("fromType")
        val fromType: Int?,
        @SerializedName("orderRefund")
        val orderRefund: OrderRefund?,
        @SerializedName("orderRefundPaymentList")
        val orderRefundPaymentList: List<Any?>?,
        @SerializedName("orderSeq")
        val orderSeq: String?,
        @SerializedName("orderStatus")
        val orderStatus: Int?,
        @SerializedName("sellerCode")
        val sellerCode: Any?,
        @SerializedName("sellerId")
        val sellerId: String?,
        @SerializedName("storeId")
        val storeId: String?,
        @SerializedName("updateBy")
        val updateBy: String?,
        @SerializedName("updateTime")
        val updateTime: Long?
    ) {
        // Refund belonging to one after-sale order. Amounts such as refundApplyAmount and
        // refundRealAmount are nullable Doubles, so comparisons or sums must handle null first.
        // orderRefundDetailInfoList splits the refund into SKU rows.
        data class OrderRefund(
            @SerializedName("afterSaleOrderSeq")
            val afterSaleOrderSeq: String?,
            @SerializedName("appId")
            val appId: String?,
            @SerializedName("appRefundSeq")
            val appRefundSeq: Any?,
            @SerializedName("applyUser")
            val applyUser: String?,
            @SerializedName("bankCard")
            val bankCard: Any?,
            @SerializedName("bankName")
            val bankName: Any?,
            @SerializedName("createBy")
            val createBy: String?,
            @SerializedName("createTime")
            val createTime: Long?,
            @SerializedName("expressCode")
            val expressCode: String?,
            @SerializedName("expressCompany")
            val expressCompany: String?,
            @SerializedName("orderPayAmount")
            val orderPayAmount: Double?,
            @SerializedName("orderRefundDetailInfoList")
            val orderRefundDetailInfoList: List<OrderRefundDetailInfo>?,
            @SerializedName("refundApplyAmount")
            val refundApplyAmount: Double?,
            @SerializedName("refundDetailDesc")
            val refundDetailDesc: String?,
            @SerializedName("refundGoodsMethod")
            val refundGoodsMethod: Any?,
            @SerializedName("refundGoodsStatus")
            val refundGoodsStatus: Any?,
            @SerializedName("refundGoodsType")
            val refundGoodsType: Any?,
            @SerializedName("refundRealAmount")
            val refundRealAmount: Double?,
            @SerializedName("refundReason")
            val refundReason: Any?,
            @SerializedName("refundSeq")
            val refundSeq: String?,
            @SerializedName("refundStatus")
            val refundStatus: Any?,
            @SerializedName("refundType")
            val refundType: Int?,
            @SerializedName("transCurrency")
            val transCurrency: String?,
            @SerializedName("updateBy")
            val updateBy: String?,
            @SerializedName("updateTime")
            val updateTime: Long?,
            @SerializedName("valid")
            val valid: Boolean?
        ) {
            // One refunded SKU row, linked to packages and line items through packageSeq, skuSeq,
            // groupId and version. skuNum is a non-null Int, so if Gson parses a payload that
            // lacks this key, it stays 0 rather than failing.
            data class OrderRefundDetailInfo(
                @SerializedName("packageSeq")
                val packageSeq: String?,
                @SerializedName("skuNum")
                val skuNum: Int,
                @SerializedName("skuSeq")
                val skuSeq: String?,
                @SerializedName("groupId")
                val groupId: String?,
                @SerializedName("version")
                val version: String?
            )
        }
    }
}
