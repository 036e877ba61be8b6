/*
 * Holds one store's account data and derives plan and shop state from it. The plan checks read
 * subscriptionDetail's status and type. The shop-state checks compare the numeric status. The
 * recover check needs both remaining minutes and the enableRecover flag. The display helpers build
 * localized text from Android string resources and fall back to stored values when a lookup
 * misses.
 */
package com.eltator.shopmanage.api.model

import android.content.Context
import com.eltator.admin.R
import unnamed.StoreIndustryRepository

data class ShopInfo(
        var id: String,
        val merchantId: String,
        var name: String,
        val areaCode: String,
        var contextToken: String?,
        val currency: String,
        val primaryDomain: String,
        val industryId: Int,
        val industryName: String,
        val status: Int?,
        var subscriptionDetail: Subscription?,
        val countryCode: String,
        val managerEmail: String,
        val timezone: String,
        var handleDomain: String,
        val standardLogo: String,
        var storeFreezeReasonDetailVO: ActivedStoreData.StoreFreezeReasonDetailVO? = null,
        val enableRecover: Boolean? = null,
        val recoverRemainMinutes: Long? = null,
        val orgId: String? = null
) {

    // second token
    var _doubleCheckToken: String? = null

    /**
     * A null subscriptionDetail makes this false, since null never equals the string;
     * isPlanExpired behaves the same way.
     */
    val isPlanLocked: Boolean
        get() = subscriptionDetail?.status == "locked"

    val isPlanExpired: Boolean
        get() = subscriptionDetail?.status == "expired"


    fun isTrialPlan(): Boolean = subscriptionDetail?.type == "trial"

    fun isRecover(): Boolean {
        // Null minutes count as 0. For example, 30 minutes with enableRecover null still returns
        // false.
        return (recoverRemainMinutes ?: 0L) > 0L && enableRecover == true
    }

    fun shopHasStoped(): Boolean {
        return status != null && status == 3
    }

    fun shopHasRest(): Boolean {
        return status != null && status == 2 // 暂停服务
    }

    fun shopHasLogoff(): Boolean {
        return status != null && status == 10 // 注销
    }

    fun getIndustryNameCompat(language: String): String {
        val hit = StoreIndustryRepository.storeIndustries.find { it.id == this.industryId }
        // Falls back to industryName when no industry has this id or its map lacks the language
        // key.
        return hit?.industryValue?.get(language) ?: this.industryName
    }

    fun getRemainDaysText(context: Context, language: String): CharSequence {
        val typeString = if (isTrialPlan()) context.getString(R.string.Store_Trial) else ""
        // Zero, negative or missing remaining days pick the expired message. For example, a trial
        // with 12 days gives the plan name, the trial text, then the formatted days string.
        return if ((subscriptionDetail?.remainDaysAfterAllSub ?: 0) > 0) {
            "${subscriptionDetail?.getPlanName(language)}$typeString ${String.format(context.getString(R.string.Store_SDaysRemained), subscriptionDetail?.remainDaysAfterAllSub)}"
        } else {
            context.getString(R.string.Store_HasExpiredPleaseRenewItAsSoonAsPossible, "${subscriptionDetail?.getPlanName(language)}$typeString")
        }
    }

    fun isEpShop(): Boolean {
        // Both a null and a blank orgId return false.
        return !orgId.isNullOrBlank()
    }

    fun isGlobal():Boolean = areaCode == "Global"

}
