/*
 * Models one page of activated stores as nested data classes, and every property defaults to null
 * so an instance can be built from any subset of fields. StoreVo derives display state from its
 * nested objects. isRecover checks the recovery window of a merchant-deleted store.
 * getRemainDaysText builds a subscription line through StoreSubscriptionDetailDTO.getPlanName,
 * which picks a localized plan name and falls back to English. StoreFreezeReasonDetailVO reads
 * freezeScope as a level that says whether limits exist and which side they cover.
 */
package com.eltator.shopmanage.api.model

import android.content.Context
import com.eltator.admin.R
import java.io.Serializable

/**
 * Wraps a single page of stores under one nullable property.
 */
data class ActivedStoreData(
    val activedStores: PageResponse? = null
) {

    /**
     * Pagination metadata sits beside the page content in list, and any of these fields may be
     * null.
     */
    data class PageResponse(
        val pageNum: Int? = null,
        val pageSize: Int? = null,
        val total: Long? = null,
        val lastPage: Boolean? = null,
        val list: List<StoreVo>? = null
    )

    /**
     * top, onlyForDivider and isEpShop are vars, so they can be set after construction. As
     * data-class constructor properties they take part in equals and hashCode, so changing them
     * changes equality.
     */
    data class StoreVo(
        val id: String? = null,
        val merchantId: Long? = null,
        val name: String? = null,
        val standardLogo: String? = null,
        val areaCode: String? = null,
        val areaInfos: Map<String, EcContinentInfoRespDTO>? = null,
        val countryCode: String? = null,
        val countryInfos: Map<String, EcCountryInfoRespDTO>? = null,
        val currency: String? = null,
        val industryId: Int? = null,
        val industryName: String? = null,
        val primaryDomain: String? = null,
        val handleDomain: String? = null,
        val managerId: Long? = null,
        val managerEmail: String? = null,
        val managerPhone: String? = null,
        val managerEmailActive: Boolean? = null,
        val loginSecondCheck: Boolean? = null,
        val newStore: Boolean? = null,
        val timezone: String? = null,
        val status: Int? = null,
        val createTime: Long? = null,
        val contextToken: String? = null,
        val usingThemeName: String? = null,
        val themeCover: String? = null,
        val bindFacebookNum: Int? = null,
        val authorizationExpireTime: Long? = null,
        val marketStorageRegion: String? = null,
        val subscriptionDetail: StoreSubscriptionDetailDTO? = null,
        val shoplyticsData: StoreShoplyticsPreviewDataDTO? = null,
        val activateTime: Long? = null,
        val adminLanguage: String? = null,
        val frozenReason: String? = null,
        val deleteReason: String? = null,
        val frozenReasonTypes: String? = null,
        val storeFreezeReasonDetailVO: StoreFreezeReasonDetailVO? = null,
        val closeReason: String? = null,
        val adminBusinessStoreStatus: Int? = null,
        val merchantEmail: String? = null,
        val merchantPhone: String? = null,
        val roleType: Int? = null,
        var top: Boolean? = null,
        val enableRecover: Boolean? = null,
        val recoverRemainMinutes: Long? = null,
        val storeTags: List<String>? = null,

        var onlyForDivider: Boolean? = null,

        var isEpShop: Boolean? = null
    ) {
        /**
         * 店铺状态
         */
        enum class ShopStatus(val value: Int) {
            /**
             * 未激活的店铺
             */
            UN_ACTIVED(1),

            /**
             * 在线的店铺
             */
            OPEN(2),

            /**
             * 休息的店铺
             */
            REST(3),

            /**
             * 停业的店铺
             */
            STOPPED(5),

            /**
             * 锁定状态的店铺
             */
            LOCKED(4),

            /**
             * 注销中的店铺
             */
            LOG_OFF(6)
        }

        /**
         * 删除原因
         */
        enum class DeleteReason(val value: String) {
            /**
             * 账号注销/解绑
             */
            ACCOUNT_DELETE("account_delete"),

            /**
             * 商家主动删除
             */
            MERCHANT("merchant"),

            /**
             * 系统删除
             */
            SYSTEM_DELETE("system_delete"),
        }


        // All three conditions must hold, and a null recoverRemainMinutes counts as 0. For
        // example, 30 minutes left, enableRecover true and deleteReason "merchant" gives true. The
        // same values with "system_delete" give false, and a null enableRecover also gives false.
        fun isRecover(): Boolean {
            return (this.recoverRemainMinutes ?: 0) > 0 && this.enableRecover == true && this.deleteReason == DeleteReason.MERCHANT.value
        }

        /**
         * 是否是试用版
         */
        val isTrialPlan get() = subscriptionDetail?.type == "trial"

        /**
         * 剩余天数相关的描述信息
         * @param context
         * @param lang 计划名称使用的语言
         */
        fun getRemainDaysText(context: Context, lang: String): CharSequence {
            // The check uses adminBusinessStoreStatus, not status, against codes 5 and 6. A null
            // value does not match, so the text is still built.
            if (adminBusinessStoreStatus == ShopStatus.STOPPED.value ||
                adminBusinessStoreStatus == ShopStatus.LOG_OFF.value
            ) {
                return ""
            }
            // The trial suffix is appended after the plan name in both the active and the expired
            // branch.
            val trialStr = if (isTrialPlan) context.getString(R.string.Store_Trial) else ""
            // Only the exact string "active" counts as active, and a null detail or any other
            // status falls through to the expired message.
            return if (subscriptionDetail?.status == "active") {
                // subscriptionDetail is non-null here because its status matched. A plan named
                // "Pro" on trial with 12 days left reads as "Pro" plus the trial text, then a
                // fullwidth vertical bar, then the days string formatted with "12". A missing day
                // count is shown as 0.
                subscriptionDetail?.getPlanName(lang) +
                        trialStr +
                        "\uff5c" +
                        String.format(
                            context.getString(R.string.Store_SDaysRemained),
                            (subscriptionDetail?.remainDaysAfterAllSub ?: 0).toString()
                        )
            } else {
                // The plan name and trial suffix are passed as a single format argument, and a
                // missing subscription gives an empty name.
                context.getString(
                    R.string.Store_HasExpiredPleaseRenewItAsSoonAsPossible,
                    (subscriptionDetail?.getPlanName(lang) ?: "") + trialStr
                )
            }
        }
    }

    data class EcContinentInfoRespDTO(
        val name: String? = null,
        val language: String? = null
    )

    data class EcCountryInfoRespDTO(
        val name: String? = null,
        val language: String? = null,
        val region: String? = null,
        val regionCode: String? = null
    )

    data class StoreSubscriptionDetailDTO(
        val name: Map<String, String>? = null,
        val cancelledAt: Long? = null,
        val type: String? = null,
        val status: String? = null,
        val subsActive: Boolean? = null,
        val remainActivePeriodDays: Int? = null,
        val billingCycle: String? = null,
        val endAtAfterAllSub: Long? = null,
        val remainDaysAfterAllSub: Int? = null,
    ) {
        /**
         * Maps four short codes to the full-word keys used in the name map and returns every other
         * code unchanged, so "en" stays "en".
         */
        private fun languageTranslate(language: String): String {
            return when (language) {
                "id" -> "indonesian"
                "ms" -> "malay"
                "th" -> "thai"
                "vi" -> "vietnamese"
                else -> language
            }
        }
        /**
         * 获取当前计划的名字
         * 名字多语言处理
         */
        fun getPlanName(language: String): String {
            val languageTranslate = languageTranslate(language)
            // The translated key is tried first, then "en", then the empty string. For example,
            // with name {"en":"Pro"} and language "th", the key "thai" is absent, so the result is
            // "Pro".
            return name?.get(languageTranslate) ?: (name?.get("en") ?: "")
        }
    }

    data class StoreShoplyticsPreviewDataDTO(
        val totalOrderNumber: String? = null,
        val totalGmv: String? = null,
        val totalGmvUsd: String? = null,
        val totalUv: String? = null
    )

    /**
     * Implements Serializable, so instances can be written with Java serialization, and all of its
     * fields are Strings, Ints or Booleans.
     */
    data class StoreFreezeReasonDetailVO(
        val sceneCode: String? = null,
        val freezeScope: Int? = null,
        val freezeExplainKey: String? = null,
        val unfreezeExplainKey: String? = null,
        val showUnfreezeBtn: Boolean? = null,
        val unfreezeBtnKey: String? = null,
        val unfreezeLink: String? = null,
        val extContentKey: String? = null,
        val extParams: String? = null
    ) : Serializable {
        /**
         * 是否设置了限制
         */
        fun hasLimit() : Boolean {
            // freezeScope acts as a level, and null is treated as 0. A value of 1 means only the C
            // side, 2 means only the B side, and 2 or more includes B. For a scope of 3, hasLimit
            // and hasLimitB are true while both "only" checks are false.
            return (freezeScope ?: 0) >= 1
        }

        /**
         * 是否设置了B限制
         */
        fun hasLimitB() : Boolean {
            return (freezeScope ?: 0) >= 2
        }

        /**
         * 是否有且只有B端限制
         */
        fun hasLimitOnlyB(): Boolean {
            return (freezeScope ?: 0) == 2
        }

        /**
         * 是否有且只有C端限制
         */
        fun hasLimitOnlyC(): Boolean {
            return (freezeScope ?: 0) == 1
        }
    }

    /**
     * 店铺被冻结/限制 原因
     */
    enum class FrozenReason(val value: String) {
        /**
         * Each constant carries the lowercase underscore string form of its reason in value.
         */
        DASH("dash"),
        RISK("risk"),
        EXPIRE_BILL("expire_bill"),
        COMMISSION_LIMIT("commission_limit"),
        NOT_BIND_CARD("not_bind_card"),
        TRANSFER_STORE("transfer_store");
    }
}
