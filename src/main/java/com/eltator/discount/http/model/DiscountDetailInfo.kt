/*
 * Holds one discount activity's details and turns them into the pieces of a detail screen or an
 * edit request. toDetailItems reads the benefit, scope, customer, limit, overlay, shipping and
 * start-time fields and turns each into an optional localized text row. It also builds a header
 * from the code, name, benefit type and status, and a block of three statistics. The statistics
 * come from mDiscountActivityStatisticsResVo, a mutable field outside the constructor. It should
 * be set before toDetailItems is called, or the block shows zeros. toDiscountEditReq copies a
 * subset of the fields into a DiscountEditReq.
 */
package com.eltator.discount.http.model

import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.CouponActivitySimpleDTO.ActivityEffectScopeValueVo
import com.eltator.discount.ui.detail.bean.DiscountDetailTitleInfo
import com.eltator.discount.ui.model.DiscountType

import unnamed.AppContextHolder
import unnamed.MoneyFormatter
import unnamed.LocaleManager
import unnamed.ServerTimeFormatter
import unnamed.Logger
import unnamed.StartupHelper
import unnamed.DimensionUtils
import unnamed.DiscountDetailItemData
import unnamed.DiscountDetailData
import unnamed.DiscountBenefitText

/**
 * 优惠活动详情
 */
data class DiscountDetailInfo(
    /**
     * 活动seq
     */
    val activitySeq: String? = null,

    /**
     * 活动标题
     */
    val defaultActivityName: String? = null,
    /**
     * 活动描述
     */
    val defaultActivityDesc: String? = null,

    /**
     * 活动开始时间
     */
    val startTime: Long? = null,
    /**
     * 活动结束时间
     */
    val endTime: Long? = null,
    /**
     * 优惠权益类型
     */
    val benefitType: Int? = null,
    /**
     * 优惠条件
     */
    val benefitConditions: ArrayList<ActivityBenefitConditionDTO>? = null,
    /**
     * 商品范围类型
     */
    val effectScopeType: Int? = null,
    /**
     * 商品范围值
     */
    val effectScopeValueList: List<ActivityEffectScopeValueVo>? = null,
    /**
     * 排除商品列表
     */
    val excludeProductList: List<ActivityExcludeProductVo>? = null,
    /**
     * 可使用总量（<=0 表示无限制）
     */
    val publishNum: Int? = null,

    /**
     * 用户使用限制(0:活动范围内无限制,1:每客户使用限制)
     */
    val userLimitedType: Int? = null,
    /**
     * 每客户使用总量限制
     */
    val acquirePerUserLimit: Int? = null,

    /**
     * 活动客户范围 0:所有user;2:指定会员等级;5:指定客户;6:指定客户群
     */
    val targetUserType: Int? = null,
    /**
     * 客户名单
     */
    val targetUserInfoList: List<ActivityTargetUserInfoVo>? = null,

    /**
     * 使用方式
     */
    val promotionMethod: Int? = null,

    /**
     * 活动横幅-pc端
     */
    val bannerPicUrl: String? = null,

    /**
     * 活动横幅-移动端
     */
    val bannerPicUrlMobile: String? = null,

    /**
     * 活动介绍-pc端
     */
    val defaultDescUrl: String? = null,

    /**
     * 活动介绍-移动端
     */
    val defaultActivityRule: String? = null,
    /**
     * SEO标题
     */
    val defaultKeywords: String? = null,
    /**
     * 优惠券使用状态
     */
    val status: Int? = null,
    /**
     * 状态
     */
    val state: Int? = null,
    /**
     * SEO别名
     */
    val seoHandleList: List<String>? = null,
    /**
     * 别名设置缓存
     */
    val saveLastSeo: Boolean? = null,
    /**
     * 版本标识
     */
    val versionFlag: Boolean? = null,
    /**
     * 活动状态
     */
    val activityStatus: Int? = null,

    var advancedOverlaySetting: AdvancedOverlaySetting? = null,

    /**
     * 优惠码
     */
    val promotionCode: String? = null,

    /**
     * SEO描述
     */
    val defaultSeo: String? = null,

    /**
     * 最低运费条件
     */
    val prerequisiteShippingPriceRange: Long? = null,

    /**
     * 支付类型
     */
    val paymentTypeList: List<ActivityPaymentTypeVo>? = null,

    /**
     * 物流方式
     */
    val logisticsTypeList: List<ActivityLogisticsTypeVo>? = null,

    /**
     * 国家/地区范围
     */
    val entitledCountryTargetSelection: String? = null,

    /**
     * 指定地区
     */
    var freeShippingAreaCodeList: List<DiscountAreaCode>? = null,
    /**
     * 发布渠道标识
     */
    val channel: Int? = null,
    /**
     * 子应用传给第三方平台的标识
     */
    val appKey: String? = null,
    /**
     * 子应用名称
     */
    val appName: String? = null,
    /**
     * 子应用的商店跳转路径
     */
    val appUrl: String? = null,
    /**
     * 子应用id
     */
    val appStoreId: String? = null,
    /**
     * 优惠样式
     */
    val discountStyleType: Int? = null,
    /**
     * 优惠样式文案
     */
    val discountStyleText: String? = null,
    /**
     * true-展示
     * false-隐藏
     */
    val discountCodeDisplay: Boolean? = null,
    /**
     * true-展示
     * false-隐藏
     */
    val discountCodeSettlementDisplay: Boolean? = null,

    /**
     * 优惠码展示方式
     */
    val discountCodeDisplayStyle: String? = null,

    /**
     * 优惠码数量
     */
    val promotionCodeCount: Int? = null,

    /**
     * 优惠折扣最大值
     */
    val maxBenefitAmount: Long? = null,
    /**
     * 最多使用优惠数
     */
    val maxAccumulateNum: Int? = null,

    /**
     * 是否叠加阶梯运费
     */
    val freeShippingOverlayAutomatic: Boolean? = null,

    /**
     * 销售渠道
     */
    val salesChannelList: List<String>? = null,

    /**
     * 发货地点
     */
    val locationSeqList: List<String>? = null,

    val orderUseLimit: Boolean? = null,

    /**
     * 优惠券提示语
     */
    val cartBannerText: CartBannerTextVo? = null,

    /**
     * 优惠类型
     */
    val applyType: Int? = null,

    /**
     * 活动类型
     */
    val discountType: Int? = null

) {
    companion object {
        const val DISCOUNT = 1
        const val AUTO_DISCOUNT = 0
    }

    /**
     * 活动统计
     */
    var mDiscountActivityStatisticsResVo: DiscountActivityStatisticsResVo? = null

    // Returns exactly three entries in a fixed order: the header, a DiscountDetailData wrapping
    // the text rows, and the statistics block. The middle entry is added even when no row was
    // produced. Rows are added in the order the steps below run, and each step adds nothing when
    // its text comes out null or blank. The type argument only affects how benefit conditions are
    // worded.
    fun toDetailItems(type: DiscountCategoryType): ArrayList<Any> {
        val bodyList = arrayListOf<Any>()

        // All benefit conditions share one row, with their descriptions separated by newlines; for
        // example, two non-blank descriptions A and B give the row "A\nB".
        val conditionSB = StringBuilder("")
        benefitConditions?.forEachIndexed { index, it ->
            val textCondition = DiscountBenefitText.getBenefitDescription(it, this.benefitType, type, maxAccumulateNum)
            if (!textCondition.isNullOrBlank()) {
                // The separator goes only before the second and later descriptions, so blank
                // descriptions leave no empty lines or leading newline.
                if (conditionSB.isNotEmpty()) {
                    conditionSB.append("\n")
                }
                conditionSB.append(textCondition)
            }
        }

        // When conditions are null, empty or all describe to blank, no condition row is added at
        // all.
        if (conditionSB.isNotEmpty()) {
            bodyList.add(conditionSB.toString())
        }

        // The scope text is given the number of scope values as a string, and a null scope type
        // becomes -1; for example, three values give "3".
        val productCount = DiscountBenefitText.getProductScopeText(
            (effectScopeValueList?.size ?: 0).toString(),
            this.effectScopeType ?: -1,
            true
        )

        if (!productCount.isNullOrBlank()) {
            bodyList.add(productCount)
        }

        // The count is the size of the target list, or "0" when the list is null, and is used by
        // the level, customer and group texts below.
        val customerAv = (targetUserInfoList?.size ?: 0).toString() // 客户范围
        //0-全部客户 2-会员等级 5-指定客户 6-指定客户组
        val customerText =
            when (targetUserType ?: -1) {
                0 -> {
                    AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_all_customer) // 全部客户
                }

                2 -> {
                    AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_n_customer_level, customerAv)  // n个等级
                }


                5 -> {
                    AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_n_customer, customerAv)  // n位客户
                }

                6 -> {
                    AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_n_customer_group, customerAv)  // n个客户群
                }

                else -> {
                    null
                }
            }
        if (!customerText.isNullOrBlank()) {
            bodyList.add(customerText)
        }

        // Null fields default to 0. A null userLimitedType is therefore treated as unlimited, and
        // a total of 0 or less is left out as unlimited.
        val customerAvailable = userLimitedType ?: 0  // 0-无限制(不输出) 1-限量
        val publishTotal = publishNum ?: 0  // 总数量
        val customerLimit = acquirePerUserLimit ?: 0 // 可以多次使用

        val customerSB = StringBuilder()
        // The total and per-user limits share one row. For example, publishNum 100 with
        // userLimitedType 1 and acquirePerUserLimit 2 gives the total text, then "，", then the
        // per-user text.
        if (publishTotal > 0) {
            customerSB.append(
                AppContextHolder.getAppContext()
                    .getString(R.string.dicount_detail_user_all_count_limit, publishTotal.toString()) // 总数量 N
            )
        }
        // The per-user part needs both the limited type 1 and a positive per-user count. A type of
        // 1 with a count of 0 shows nothing for the per-user part.
        if (customerAvailable == 1 && customerLimit > 0) {
            // The comma is added only when the total text already exists, so a per-user limit on
            // its own starts the row without a separator.
            if (customerSB.isNotEmpty()) {
                customerSB.append("，")
            }
            customerSB.append(
                AppContextHolder.getAppContext()
                    .getString(R.string.dicount_detail_user_count_limit, customerLimit.toString()) // 用户可以使用 n次
            )
        }
        val customerText2 = customerSB.toString()

        if (!customerText2.isNullOrBlank()) {
            bodyList.add(customerText2)
        }

        // Overlay settings can give several rows, which are all appended in the order returned. A
        // null advancedOverlaySetting yields null, so nothing is added.
        val sameDiscountText = advancedOverlaySetting?.getOverlayTxt(
            DiscountType.fromValue(benefitType),
            applyType,
            effectScopeType
        )
        if (!sameDiscountText.isNullOrEmpty()) {
            bodyList.addAll(sameDiscountText)
        }
        val maxDiscountAmount = maxBenefitAmount ?: 0L
        // The cap row appears only for percentage benefits with a positive maxBenefitAmount; a
        // null amount counts as 0 and is skipped.
        val dicountStr =
            if (benefitType == DiscountType.PERCENTAGE.value && maxDiscountAmount > 0L) {
                AppContextHolder.getAppContext()
                    .getString(
                        R.string.dicount_detail_max_discount_amount,
                        MoneyFormatter.formatAmount(maxDiscountAmount)
                    )
            } else {
                null
            }
        if (!dicountStr.isNullOrBlank()) {
            bodyList.add(dicountStr)
        }

        // Applies to fixed-amount benefits whose scope type is null or anything but 0. The
        // once-per-order text is chosen only when orderUseLimit is exactly true, so null gives the
        // same text as false.
        val freightDetail = if (benefitType == DiscountType.FIXED_AMOUNT.value &&
            (effectScopeType == null || effectScopeType != 0)
        ) {
            if (this.orderUseLimit == true) {
                AppContextHolder.getAppContext()
                    .getString(R.string.dicount_detail_only_ones)
            } else {
                AppContextHolder.getAppContext()
                    .getString(R.string.dicount_detail_only_ones_false)
            }
        } else {
            null
        }
        if (!freightDetail.isNullOrBlank()) {
            bodyList.add(freightDetail)
        }

        // Shown only for buy-X-free-Y benefits whose maxAccumulateNum is above 0; a null count
        // counts as 0, so the row is skipped.
        val dicountCount =
            if (benefitType == DiscountType.BUY_X_FREE_Y.value && (maxAccumulateNum
                    ?: 0) > 0
            ) {
                AppContextHolder.getAppContext()
                    .getString(
                        R.string.dicount_detail_order_use_dicount_count,
                        maxAccumulateNum.toString()
                    )
            } else {
                null
            }
        if (!dicountCount.isNullOrBlank()) {
            bodyList.add(dicountCount)
        }

        // 最高运费
        val maxShippingAmount = prerequisiteShippingPriceRange ?: 0L
        // Shown only for free-shipping benefits with a positive prerequisiteShippingPriceRange,
        // which is formatted as money.
        val freeShipping =
            if (benefitType == DiscountType.FREE_SHIPPING.value && maxShippingAmount > 0L) {
                AppContextHolder.getAppContext()
                    .getString(
                        R.string.dicount_detail_max_free_freight,
                        MoneyFormatter.formatAmount(maxShippingAmount)
                    )
            } else {
                null
            }
        if (!freeShipping.isNullOrBlank()) {
            bodyList.add(freeShipping)
        }




        // Any exception thrown while formatting the start time is logged and turned into null, so
        // a bad pattern or locale drops this row instead of failing the whole list. A start time
        // that is null or 0 or less is skipped without formatting. The end time is not shown here.
        val discountStartTime = kotlin.runCatching {
            var ret: String? = null
            if ((startTime ?: 0L) > 0L) {
                val format =
                    AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_start_time_format)
                // The date pattern comes from a string resource and is applied with the saved app
                // locale rather than the device default.
                val format2 = ServerTimeFormatter.getDateFormatForLocale(
                    format,
                    LocaleManager.getSavedLocale().locale
                ).format(startTime)
                if (!format2.isNullOrBlank()) {
                    ret = AppContextHolder.getAppContext()
                        .getString(R.string.dicount_detail_start_time, format2)
                }
            }
            ret
        }.onFailure {
            Logger.e(it, "discountStartTime")
        }.getOrNull()
        if (!discountStartTime.isNullOrBlank()) {
            bodyList.add(discountStartTime)
        }
        // The three statistics are order count, discount money and total sales, in that order.
        // With no statistics object the count shows "0" and both money values format a zero.
        val dataList = arrayListOf<DiscountDetailItemData.DataItem>()
        dataList.add(
            DiscountDetailItemData.DataItem(
                DimensionUtils.getStringResource(R.string.discount_detail_data_order_count),
                (this.mDiscountActivityStatisticsResVo?.totalUesTimes ?: 0).toString()
            )
        )
        dataList.add(
            DiscountDetailItemData.DataItem(
                DimensionUtils.getStringResource(R.string.discount_detail_data_discount_money),
                MoneyFormatter.formatAmount(
                    this.mDiscountActivityStatisticsResVo?.totalDiscountAmount?.let { it.toDoubleOrNull() ?: 0.0 }
                        ?: 0
                )
            )
        )
        dataList.add(
            DiscountDetailItemData.DataItem(
                DimensionUtils.getStringResource(R.string.discount_detail_data_all_amount),
                MoneyFormatter.formatAmount(
                    this.mDiscountActivityStatisticsResVo?.totalSalesAmount?.let { it.toDoubleOrNull() ?: 0.0 }
                        ?: 0
                )
            )
        )

        val sVo = DiscountDetailItemData(details = dataList)
        // When more than one code exists, the header shows a count text instead of a single code.
        // Otherwise it shows promotionCode, or an empty string when that is null. For example,
        // promotionCodeCount 5 formats the n-codes text with "5".
        val code = this.promotionCode ?: ""
        val codeText =
            if ((this.promotionCodeCount ?: 0) > 1) {
                AppContextHolder.getAppContext()
                    .getString(R.string.discount_detail_n_codes, this.promotionCodeCount.toString())
            } else {
                code
            }

        // The benefit-type label is picked by comparing benefitType with each DiscountType value
        // in turn. A null or unmatched type gives an empty label, and a null activityStatus is
        // passed as -1.
        val tVo = DiscountDetailTitleInfo(
            codeText,
            this.defaultActivityName ?: "",
            (if (benefitType == DiscountType.PERCENTAGE.value) {
                DimensionUtils.getStringResource(R.string.discount_percentage)
            } else if (benefitType == DiscountType.FIXED_AMOUNT.value) {
                DimensionUtils.getStringResource(R.string.fixed_amount)
            } else if (benefitType == DiscountType.BUY_X_FREE_Y.value) {
                DimensionUtils.getStringResource(R.string.buy_x_free_y)
            } else if (benefitType == DiscountType.FREE_SHIPPING.value) {
                DimensionUtils.getStringResource(R.string.free_shipping)
            } else if (benefitType == DiscountType.FREE_SHIPPING_MIN.value) {
                DimensionUtils.getStringResource(R.string.auto_discount_free_min_price_discount_type)
            } else if (benefitType == DiscountType.BUY_M_DISCOUNT_N.value) {
                DimensionUtils.getStringResource(R.string.auto_discount_buy_m_discount_type)
            } else if (benefitType == DiscountType.BUY_M_DISCOUNT_N_AMOUNT.value) {
                DimensionUtils.getStringResource(R.string.auto_discount_buy_m_free_n_discount_type)
            } else null) ?: "",// 折扣类型
            this.activityStatus ?: -1,
        )


        return arrayListOf(tVo, DiscountDetailData(bodyList), sVo)
    }

    // Only the fields listed here carry over; for example, paymentTypeList, logisticsTypeList,
    // channel, banners and the app fields are not passed. The single promotionCode is wrapped in a
    // one-element list, and a null code becomes an empty-string element, so the list is never
    // empty.
    fun toDiscountEditReq(): DiscountEditReq {
        return DiscountEditReq(
            acquirePerUserLimit = acquirePerUserLimit,
            applyType = applyType,
            benefitConditions = benefitConditions,
            benefitType = benefitType,
            defaultActivityName = defaultActivityName,
            defaultSeo = defaultSeo,
            effectScopeType = effectScopeType,
            effectScopeValueList = effectScopeValueList,
            endTime = endTime,
            locationSeqList = locationSeqList,
            orderUseLimit = orderUseLimit,
            promotionCodes = arrayListOf(promotionCode ?: ""),
            publishNum = publishNum,
            salesChannelList = salesChannelList,
            seoHandleList = seoHandleList,
            startTime = startTime,
            targetUserInfoList = targetUserInfoList,
            targetUserType = targetUserType,
            userLimitedType = userLimitedType,
            activitySeq = activitySeq,
            prerequisiteShippingPriceRange = prerequisiteShippingPriceRange,
            entitledCountryTargetSelection = entitledCountryTargetSelection,
            maxBenefitAmount = maxBenefitAmount,
            maxAccumulateNum = maxAccumulateNum,
            discountStyleType = discountStyleType,
            discountStyleText = discountStyleText,
            freeShippingAreaCodeList = freeShippingAreaCodeList,
            advancedOverlaySetting = advancedOverlaySetting,
            discountType = discountType,
        )
    }


    data class ActivityPromotionCodeDTO(
        val code: String? = null
    )


    // Element type of paymentTypeList, holding one payment type string.
    data class ActivityPaymentTypeVo(
        val paymentType: String? = null
    )

    // Element type of logisticsTypeList, holding one logistics type string.
    data class ActivityLogisticsTypeVo(
        val logisticsType: String? = null
    )

    /**
     * 指定购物车banner地位
     */
    data class CartBannerTextVo(

        val hitNone: String? = null,

        val hitLow: String? = null,

        val hitUnAddBenefit: String? = null,


        val hitHigh: String? = null
    )
}
