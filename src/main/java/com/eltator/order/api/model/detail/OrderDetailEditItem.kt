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

/**
 * Caller arguments win over the item's own data: productListExchange overrides editable, which
 * falls back to false. A passed businessFlagInfo is used as is. Otherwise price adjustment is
 * enabled when productSource equals 1 or singleAdjustNum is not false, and quantity adjustment is
 * disabled when removable or singleAdjustNum is false.
 */
fun OrderItemDTO.toOrderDetailEditItem(
    productListExchange: Boolean? = null,
    manualDiscountInfo: OrderDetailEditManualDiscount? = null,
    businessFlagInfo: OrderDetailEditBusinessFlag? = null,
) = OrderDetailEditItem(
    itemNo = itemNo,
    productSku = productSku.orEmpty(),
    productSeq = productSeq.orEmpty(),
    version = version.orEmpty(),
    title = title.orEmpty(),
    images = images.orEmpty().toMutableList(),
    attributes = attributes.orEmpty()
        .mapNotNull {
            // Null attribute entries are dropped, not mapped to empty attributes.
            it?.let {
                OrderProductAttribute(
                    attributeId = it.attributeId,
                    attributeName = it.attributeName.orEmpty(),
                    attributeType = it.attributeType,
                    attributeValue = it.attributeValue.orEmpty(),
                )
            }
        }.run {
            // An empty list becomes null, so "no attributes" is always null, never empty.
            takeIf { it.isNotEmpty() }
        },
    productPrice = productPriceSet?.settleMoney?.amount,
    productPriceCurrencyCode = productPriceSet?.settleMoney?.currencyCode?.takeIf { !it.isBlank() },
    productPriceWithPromotion = finalPriceSet?.settleMoney?.amount ?: 0L,
    productNum = productNum ?: 0L,
    canReturnNum = canReturnNum,
    customProductTips = customProductTips.orEmpty().toMutableList().takeIf { it.isNotEmpty() },
    businessType = businessType,
    location = location?.let {
        OrderDetailEditLocation(
            locationSeq = it.locationSeq,
            name = it.name
        )
    },
    propertyInfoList = propertyInfoList.orEmpty().mapNotNull {
        // Null property entries are skipped; an empty result becomes null.
        it?.let {
            ProductPropertyInfo(
                name = it.name,
                value = it.value,
                urls = it.urls.orEmpty().toMutableList(),
                type = it.type,
                show = it.show,
                export = it.export,
                extInfo = it.extInfo
            )
        }
    }.toCollection(ArrayList()).takeIf { it.isNotEmpty() },
    finalPrice = finalPriceSet?.settleMoney?.amount ?: 0L,
    finalPriceCurrencyCode = finalPriceSet?.settleMoney?.currencyCode?.takeIf { !it.isBlank() },
    editable = productListExchange ?: editable ?: false,
    manualDiscountInfo = manualDiscountInfo ?: this.manualDiscountInfo?.let {
        // This DTO's discount is copied only when no manualDiscountInfo argument is given.
        OrderDetailEditManualDiscount(
            discountTitle = it.discountTitle,
            discountValue = it.discountValue,
            discountType = it.discountType,
            discountDesc = it.discountDesc,
            discountAmount = it.discountAmount,
            beforeDiscountAmount = it.beforeDiscountAmount,
        )
    },
    groupId = groupId,
    businessFlagInfo = businessFlagInfo ?: OrderDetailEditBusinessFlag(
        // The price-adjust flag (productSource == 1L || singleAdjustNum != false) has no field in
        // OrderDetailEditBusinessFlag; the quantity and delete flags are kept.
        singleAdjustNum = !(this.removable == false || this.businessFlagInfo?.singleAdjustNum == false),
        singleDelete = this.businessFlagInfo?.singleDelete == true,
    ),
    singleDiscountAmount = this.singleDiscountAmount
)
