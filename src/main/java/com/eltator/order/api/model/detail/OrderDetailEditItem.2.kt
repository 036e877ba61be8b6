package com.eltator.order.api.model.detail

import com.eltator.order.api.model.OrderProductAttribute
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo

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
    imgList = images.orEmpty().toMutableList(),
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
    productPriceSet = productPriceSet?.settleMoney?.amount,
    currency = productPriceSet?.settleMoney?.currencyCode?.takeIf { !it.isBlank() },
    discountPriceSet = finalPriceSet?.settleMoney?.amount ?: 0L,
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
    }.toMutableList().takeIf { it.isNotEmpty() },
    fixedPrice = finalPriceSet?.settleMoney?.amount ?: 0L,
    fixedPriceCurrency = finalPriceSet?.settleMoney?.currencyCode?.takeIf { !it.isBlank() },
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
        singleAdjustPriceEnable = this.productSource == 1L || this.businessFlagInfo?.singleAdjustNum != false,
        singleAdjustNumEnable = !(this.removable == false || this.businessFlagInfo?.singleAdjustNum == false),
    ),
    singleDiscountAmount = this.singleDiscountAmount
)
