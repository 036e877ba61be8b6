package com.eltator.order.api.model.detail

import com.eltator.order.api.model.OrderProductAttribute
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo
import java.io.Serializable

/**
 * 订单编辑明细item。
 */
data class OrderDetailEditItem(
    var itemNo: String? = null,
    val productSku: String = "",
    val productSeq: String = "",
    var version: String = "",
    val title: String = "",
    val images: List<String>? = null,
    val attributes: List<OrderProductAttribute>? = null,
    var productPrice: Long? = null,
    val productPriceCurrencyCode: String? = null,
    val productPriceWithPromotion: Long = 0,
    var productNum: Long = 0, //商品数量
    val canReturnNum: Long? = null, //可退货商品数量
    val customProductTips: List<String>? = null,
    val businessType: Long? = null, // 商品绑定营销活动类型
    val location: OrderDetailEditLocation? = null, //产品的来源的一些属性
    val propertyInfoList: ArrayList<ProductPropertyInfo>? = null, //商品属性列表
    var finalPrice: Long = 0, //SKU级别的最终价格
    val finalPriceCurrencyCode: String? = null,
    val editable: Boolean = false, //是否可编辑
    var manualDiscountInfo: OrderDetailEditManualDiscount? = null,
    var groupId: String? = null, // 商品的组 id
    val businessFlagInfo: OrderDetailEditBusinessFlag? = null, // 营销活动的业务标记信息
    val singleDiscountAmount: Long? = null, //优惠分摊金额
): Serializable
