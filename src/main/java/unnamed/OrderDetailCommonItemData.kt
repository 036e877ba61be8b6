/*
 * Builds the rows of an order detail screen from one child order response: a price breakdown and a
 * payment summary. buildPriceItems reads priceInfo and makes one optional row per fee, discount or
 * tax, each null when its source is absent or has no entries. It then drops the nulls and keeps a
 * fixed display order that ends with a total row. buildPaymentItems sums paid records and
 * qualifying refunds into a net paid figure, groups visible payments and refunds, and appends a
 * total paid row. Both methods only read the response and string resources, so calls share no
 * state and need no order.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.order.api.model.DiscountShowType
import com.eltator.order.api.model.detail.ChildOrderDetailResponseV3
import com.eltator.order.api.model.detail.OrderDetailAfterSaleOrderDTO
import com.eltator.order.api.model.detail.PaymentInfoDTO
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.ui.adapter.vb.OrderDetailPaymentItemData
import com.eltator.order.ui.adapter.vb.data.ExpenseDetails
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonTotalItemData

/**
 * One labelled row: rightText is a CharSequence so it can carry styled text, as the shipping row
 * does. showDetail is true only when the row stands for more than one detail entry. expenseDetails
 * tags which breakdown the row summarizes.
 */
data class OrderDetailCommonItemData(
    val leftText: String,
    val rightText: CharSequence,
    val descText: String? = null,
    // -2 is WRAP_CONTENT
    val height: Int = -2,
    val boldText: Boolean = false,
    val showDetail: Boolean = false,
    val expenseDetails: ExpenseDetails? = null,
) : Initializer {

    companion object PriceItemsFactory {

        /**
         * Returns an empty list when priceInfo is null; otherwise the total row is always present.
         * The order in which rows are built does not matter, since only the additions below fix
         * the display order.
         */
        fun buildPriceItems(v: ChildOrderDetailResponseV3): List<Initializer> {
            val priceInfo = v.priceInfo ?: return emptyList()
            val taxesIncluded = v.taxesIncluded
            // A missing currency is passed to the formatter as an empty string in every row of
            // this method.
            val transCurrency = v.transCurrency ?: ""
            // A null or empty detail list counts as size 0, so no discount row is made.
            val discount: OrderDetailCommonItemData? = priceInfo.discountInfo
                ?.takeIf { (it.discountDetailInfoList?.size ?: 0) > 0 }
                ?.let {
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.Order_Discounts),
                        rightText = if (it.discountShowType == DiscountShowType.APPLIED.code && it.discountDetailInfoList?.size == 1) {
                            getAppContext().getString(R.string.order_price_applied)
                        } else {
                            "-" + MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency)
                        },
                        descText = if (it.discountDetailInfoList?.size == 1) {
                            // For a single entry, the description comes from its title type.
                            // Unknown or null types give no description, while two or more entries
                            // give the check-detail text.
                            when (it.discountDetailInfoList?.firstOrNull()?.discountTitleType) {
                                "FULL_REDUCTION" -> getAppContext().getString(R.string.order_price_full_reduction)
                                "MANUAL_DISCOUNT" -> getAppContext().getString(R.string.order_price_manual_discount)
                                "SHIPPING_FREE" -> getAppContext().getString(R.string.order_price_shipping_free)
                                else -> null
                            }
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        showDetail = (it.discountDetailInfoList?.size ?: 0) > 1,
                        expenseDetails = ExpenseDetails.DISCOUNT,
                    )
                }
            // The subtotal row exists whenever subtotalInfo does, even with a null amount, which
            // is shown as 0.
            val subtotal: OrderDetailCommonItemData? = priceInfo.subtotalInfo?.let {
                OrderDetailCommonItemData(
                    leftText = getStringResource(R.string.Order_Subtotal),
                    rightText = MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency)
                )
            }
            // The shipping fee is plain text unless some entry in discountInfo or in
            // discountCodeInfos has the APPLIED show type. This checks each entry, unlike the
            // discount row, which checks the container.
            val shipFee: OrderDetailCommonItemData? = priceInfo.expressFeeInfo?.let {
                OrderDetailCommonItemData(
                    leftText = getStringResource(R.string.Order_Shipping),
                    rightText = if (priceInfo.discountInfo?.discountDetailInfoList?.firstOrNull { info ->
                            info?.discountShowType == DiscountShowType.APPLIED.code
                        } == null && priceInfo.discountCodeInfos?.discountDetailInfos?.firstOrNull { info ->
                            info?.discountShowType == DiscountShowType.APPLIED.code
                        } == null
                    ) {
                        MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency)
                    } else {
                        // current fee, a gap, then the original fee struck through
                        val spanBuilder = SpanBuilder()
                        spanBuilder.append(MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency))
                        // Converts a 4dp gap to pixels, rounding by adding 0.5 before truncating;
                        // for example 11.2 becomes 11.7, which truncates to 11.
                        spanBuilder.appendSpace((4.dpToPxFloat() + 0.5f).toInt())
                        spanBuilder.append(MoneyFormatter.formatAmount(it.originAmount ?: 0, transCurrency))
                        spanBuilder.isStrikethrough = true
                        spanBuilder.create()
                        // The styled text is read from the class-level SpanBuilder.result after
                        // create(), not from the instance. A null result falls back to an empty
                        // string.
                        SpanBuilder.result ?: ""
                    },
                    descText = it.title
                )
            }
            // This row is made only when at least one discount code entry exists.
            val discountCodeInfo: OrderDetailCommonItemData? = priceInfo.discountCodeInfos
                ?.takeIf { (it.discountDetailInfos?.size ?: 0) > 0 }
                ?.let {
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.order_price_discuss_code),
                        descText = if (it.discountDetailInfos?.size == 1) {
                            // With exactly one entry, the description is that entry's discount
                            // code, which may be null.
                            it.discountDetailInfos?.firstOrNull()?.discountCode
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        rightText = if (it.discountDetailInfos?.firstOrNull()?.discountShowType == DiscountShowType.APPLIED.code
                            && it.discountDetailInfos?.size == 1
                        ) {
                            // Here APPLIED is checked on the first entry rather than the
                            // container. A single applied code shows the applied label; otherwise
                            // the total is shown negated, for example "-" plus the formatted 500.
                            getAppContext().getString(R.string.order_price_applied)
                        } else {
                            "-" + MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency)
                        },
                        showDetail = (it.discountDetailInfos?.size ?: 0) > 1,
                        expenseDetails = ExpenseDetails.DISCOUNT_CODE,
                    )
                }
            // Deductions are always shown as a negative amount, and the row needs at least one
            // deduction entry.
            val deduct: OrderDetailCommonItemData? = priceInfo.deductInfo
                ?.takeIf { (it.deductDetailList?.size ?: 0) > 0 }
                ?.let {
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.order_price_deduct_code),
                        rightText = "-" + MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency),
                        descText =
                        if (it.deductDetailList?.size == 1) it.deductDetailList?.firstOrNull()?.let { deductMem ->
                            if (deductMem.deductType == "MEMBER_POINT") {
                                // Only a single MEMBER_POINT entry gets a description: the label,
                                // then " -", the point count and "pts". For example, a count of
                                // 200 gives the label followed by " -200pts", and a null count
                                // gives " -0pts".
                                getAppContext().getString(R.string.order_price_deduct_fun) +
                                        " -" + (deductMem.num ?: 0) + "pts"
                            } else {
                                null
                            }
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        showDetail = (it.deductDetailList?.size ?: 0) > 1,
                        expenseDetails = ExpenseDetails.DEDUCT,
                    )
                }
            // The row needs at least one tax line. taxesIncluded is compared with true, so a null
            // value is treated like false.
            val tax: OrderDetailCommonItemData? = priceInfo.taxInfo
                ?.takeIf { (it.taxLineList?.size ?: 0) > 0 }
                ?.let {
                    // The first line is used for the description only when there is exactly one
                    // line.
                    val firstRecord = it.taxLineList?.firstOrNull()
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.Store_TaxesAndFees),
                        rightText = if (taxesIncluded == true) {
                            getAppContext().getString(R.string.order_price_include_tax)
                        } else {
                            // When tax is not included, the right side shows
                            // taxesIncludedSumAmount, and a null amount is shown as 0.
                            MoneyFormatter.formatAmount(it.taxesIncludedSumAmount ?: 0, transCurrency)
                        },
                        showDetail = (it.taxLineList?.size ?: 0) > 1,
                        descText = if (it.taxLineList?.size == 1) {
                            // Builds the description from the title (empty when null) and the
                            // formatted rate. When tax is included, the included sum is appended
                            // in parentheses, because the right side then shows only the included
                            // label.
                            firstRecord?.let { record ->
                                (record.title ?: "") + ActivityUtils.formatTaxRate(
                                    record.taxesRate, record.rate,
                                ) + (if (taxesIncluded == true) {
                                    " (" +
                                            MoneyFormatter.formatAmount(it.taxesIncludedSumAmount ?: 0, transCurrency) +
                                            ")"
                                } else {
                                    ""
                                })
                            }
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        expenseDetails = ExpenseDetails.TAX,
                    )
                }
            // The duty row is dropped when the amount is null or 0, as a null amount compares as
            // 0, and also when there are no tax lines.
            val duty: OrderDetailCommonItemData? = priceInfo.dutyInfo
                ?.takeIf { (it.amount ?: 0) != 0L }
                ?.takeIf { (it.taxLineList?.size ?: 0) > 0 }
                ?.let {
                    val firstRecord = it.taxLineList?.firstOrNull()
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.Store_DutyAndFees),
                        rightText = MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency),
                        showDetail = (it.taxLineList?.size ?: 0) > 1,
                        descText = if (it.taxLineList?.size == 1) {
                            // Unlike the tax row, the single-line duty description never adds an
                            // amount suffix.
                            firstRecord?.let { record ->
                                (record.title ?: "") + ActivityUtils.formatTaxRate(
                                    record.taxesRate,
                                    record.rate
                                )
                            }
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        expenseDetails = ExpenseDetails.DUTY,
                    )
                }
            // The extra fee row needs at least one detail entry.
            val extraFee: OrderDetailCommonItemData? = priceInfo.extraFeeInfo
                ?.takeIf { (it.extraFeeDetailInfoList?.size ?: 0) > 0 }
                ?.let {
                    OrderDetailCommonItemData(
                        leftText = getStringResource(R.string.order_price_extra_fee),
                        rightText = MoneyFormatter.formatAmount(it.amount ?: 0, transCurrency),
                        showDetail = (it.extraFeeDetailInfoList?.size ?: 0) > 1,
                        descText = if (it.extraFeeDetailInfoList?.size == 1) {
                            // Only a single TIP entry gets a description; other types give null.
                            it.extraFeeDetailInfoList?.firstOrNull()?.let { itRecord ->
                                if (itRecord.extraFeeType == "TIP") getAppContext().getString(R.string.Order_Tips) else null
                            }
                        } else {
                            getAppContext().getString(R.string.order_price_check_detail)
                        },
                        expenseDetails = ExpenseDetails.EXTRA_FEE,
                    )
                }
            // The total uses a separate row type, shown bold; a missing totalAmount is shown as 0.
            val totalPrice: OrderDetailCommonTotalItemData = OrderDetailCommonTotalItemData(
                leftText = getStringResource(R.string.Order_Total),
                rightText = MoneyFormatter.formatAmount(priceInfo.totalAmount ?: 0, transCurrency),
                boldText = true,
            )

            // The list holds nullable entries so that each absent row can be added
            // unconditionally. filterNotNull then removes them while keeping this order.
            val list = mutableListOf<Initializer?>()
            list.add(discount)
            list.add(subtotal)
            list.add(shipFee)
            list.add(discountCodeInfo)
            list.add(deduct)
            list.add(tax)
            list.add(duty)
            list.add(extraFee)
            list.add(totalPrice)
            return list.filterNotNull()
        }

        /**
         * Always returns the payment group and the total paid row, with the refund group between
         * them only when refunds exist.
         */
        fun buildPaymentItems(v: ChildOrderDetailResponseV3): ArrayList<Initializer> {
            val paidPayRecords =
                (v.paymentInfoList ?: emptyList<PaymentInfoDTO>()).toMutableList()
            // Counts only records whose status equals the PAID code as a Long and that have a
            // non-null amount.
            val paidItemList = paidPayRecords.filter { record ->
                record.payStatus == OrderPaymentState.PAID.code.toLong()
            }.filter { record ->
                record.payAmount != null
            }
            val refundAfterSaleOrderList =
                (v.afterSaleOrderList ?: emptyList<OrderDetailAfterSaleOrderDTO>()).toMutableList()
            // Refunds come from after-sale orders that carry an orderRefund with both a type and a
            // real amount; the others are ignored.
            val afterRefundRecords = refundAfterSaleOrderList.mapNotNull { record ->
                record.orderRefund
            }.filter {
                it.refundType != null && it.refundRealAmount != null
            }
            val totalPaid = paidItemList.sumOf {
                it.payAmount ?: 0
            }
            val totalRefund = afterRefundRecords.sumOf {
                it.refundRealAmount ?: 0
            }
            // Net paid is payments minus refunds. For example, payments of 5000 and 1200 with a
            // refund of 1200 give 5000. The result goes negative if refunds exceed payments.
            val paidTotalPrice = totalPaid - totalRefund
            // A missing bizPayStatus is looked up as Int.MIN_VALUE instead of null.
            val isUnPay = OrderPaymentState.fromCode((v.bizPayStatus ?: Int.MIN_VALUE).toInt()) == OrderPaymentState.UNPAID
            // Items come from all visible records, whatever their status. A record's amount is
            // shown only when its status, compared here as an Int, is PAID; otherwise it is shown
            // as 0.
            val paymentGroupData = OrderDetailPaymentData(
                title = getStringResource(R.string.Order_CustomerPayment),
                items = (v.paymentInfoList ?: emptyList<PaymentInfoDTO>()).toMutableList()
                    .filter { record ->
                        record.visible == true
                    }.ifEmpty {
                        // Turning an empty list into null lets the elvis below choose the fallback
                        // items when no record is visible.
                        null
                    }?.map {
                        OrderDetailPaymentItemData(
                            content = it.payChannelName?.displayName.orEmpty(),
                            amount = MoneyFormatter.formatAmount(
                                it.takeIf { record ->
                                    record.payStatus?.toInt() == OrderPaymentState.PAID.code
                                }?.payAmount
                                    ?: 0, v.transCurrency ?: ""),
                            desc = (it.payChannelDealId?.takeIf { payId ->
                                payId.isNotEmpty()
                            }?.let { id ->
                                getAppContext().getString(R.string.Order_PaymentSerialNumber) + ": " + id
                            } ?: "")
                        )
                    }
                    ?: if (isUnPay) {
                        // When no record is visible and the order is unpaid, one placeholder row
                        // is shown with the channel name from priceInfo and a zero amount.
                        listOf(
                            OrderDetailPaymentItemData(
                                content = v.priceInfo?.payChannelName?.displayName.orEmpty(),
                                amount = MoneyFormatter.formatAmount(0.0, v.transCurrency ?: ""),
                                desc = "",
                            )
                        )
                    } else {
                        // A paid order with no visible records gets a payment group with no items.
                        emptyList()
                    }
            )
            // The refund group exists only when at least one qualifying refund was found.
            val refundGroupData = afterRefundRecords.ifEmpty {
                null
            }?.let { record ->
                OrderDetailPaymentData(
                    title = getStringResource(R.string.order_price_order_refund),
                    items = record.map {
                        OrderDetailPaymentItemData(
                            content = when (it.refundType) {
                                1L -> getAppContext().getString(R.string.Order_RefundToTheOriginalPayment)
                                2L -> getAppContext().getString(R.string.order_price_manual_refund)
                                else -> getAppContext().getString(R.string.Order_Others)
                            },
                            amount = MoneyFormatter.formatAmount(it.refundRealAmount ?: 0, v.transCurrency ?: ""),
                            desc = it.refundDetailDesc ?: ""
                        )
                    }
                )
            }
            // Shows the net paid figure computed above, not a sum of the visible item amounts.
            val totalPriceInfo = OrderDetailCommonTotalItemData(
                leftText = getStringResource(R.string.Order_TotalPaid),
                rightText = MoneyFormatter.formatAmount(paidTotalPrice, v.transCurrency ?: ""),
                boldText = true,
            )
            val list: ArrayList<Initializer> = arrayListOf()
            list.add(paymentGroupData)
            // When there are no refunds the group is skipped, so the list holds two rows instead
            // of three.
            refundGroupData?.let {
                list.add(refundGroupData)
            }
            list.add(totalPriceInfo)
            return list
        }

    }
}
