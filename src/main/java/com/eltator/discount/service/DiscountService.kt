/*
 * Implements CouponApi on top of a ShopDiscountApi built from the shared Retrofit instance.
 * couponGroup forwards to the network, and showSelectDiscount opens a single-choice selection
 * dialog. toMcSendDiscountInfo turns a chosen DiscountItemInfo into a McSendDiscountReq. The
 * private extensions read fields from whichever activity DTO type the item's info holds, so the
 * send path works for coupon, discount and effect activities.
 */
package com.eltator.discount.service

import android.content.Context
import com.eltator.admin.R
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.SelectResult
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.api.model.McSendDiscountReq
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import com.eltator.discount.http.model.EffectActivitySimpleDTO
import com.eltator.discount.ui.dialog.select.McSelectDiscountDialog
import java.net.URLEncoder
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.CouponApi
import unnamed.DiscountBenefitText
import unnamed.ServiceLocator
import unnamed.ShopDiscountApi
import unnamed.ShopSessionService
import com.eltator.framework.http.HttpManager

class DiscountService : CouponApi {
    /**
     * Calls create on the Retrofit instance each time the API is needed.
     */
    private fun api(): ShopDiscountApi = HttpManager.getRetrofit().create(ShopDiscountApi::class.java)

    /**
     * Coupon and discount DTOs supply promotionCodes and effect DTOs supply promotionCode; any
     * other info type gives null, which toMcSendDiscountInfo turns into an empty code.
     */
    private fun DiscountItemInfo.getDiscountCode() = when (val info = this.info) {
        is CouponActivitySimpleDTO -> info.promotionCodes
        is DiscountActivitySimpleDTO -> info.promotionCodes
        is EffectActivitySimpleDTO -> info.promotionCode
        else -> null
    }

    private fun DiscountItemInfo.getDefaultDisplayName() = when (val info = this.info) {
        is CouponActivitySimpleDTO -> info.defaultActivityName
        is DiscountActivitySimpleDTO -> info.defaultActivityName
        is EffectActivitySimpleDTO -> info.activityName
        else -> null
    }

    /**
     * Only coupon activities carry a scope; every other info type yields null, so the scope URL is
     * then built with a null type and null values.
     */
    private fun DiscountItemInfo.getEffectInfo() = when (val info = this.info) {
        is CouponActivitySimpleDTO -> info.effectScopeType to info.effectScopeValueList
        else -> null
    }


    override suspend fun couponGroup(): ApiListResp<CouponGroup> {
        return api().couponGroup()
    }

    override fun showSelectDiscount(
        context: Context,
        config: List<String>?,
        callback: ((SelectResult<DiscountItemInfo>) -> Unit)?
    ) {
        // When the context cannot be resolved to a FragmentActivity, no dialog is shown and this
        // code never invokes the callback.
        ActivityUtils.findFragmentActivity(context)?.let { activity ->
            McSelectDiscountDialog(SelectConfig().apply {
                searchHint = AppContextHolder.getApplication().getString(R.string.mc_search_discount_hint)
                heightPercent = 0.7316f
                // One selection at most; config is passed to the dialog unchanged.
                max = 1
            }, config).apply {
                resultCallback = callback
                show(activity.supportFragmentManager, null)
            }
        }
    }

    override fun toMcSendDiscountInfo(
        name: String,
        info: DiscountItemInfo
    ): McSendDiscountReq {
        val code = info.getDiscountCode().orEmpty()
        // Destructuring needs a pair even when there is no scope, hence the (null to null)
        // fallback.
        val (effectType, effectValues) = info.getEffectInfo() ?: (null to null)
        val desc = info.desc
        val title = info.name
        // Both links share the path discount_code/<code>?redirectUrl=<scope URL>, and url also
        // prefixes it with the current shop's primaryDomain. The scope URL is form-encoded as a
        // whole so its own ? and & stay inside the parameter. The code is encoded too, so a code
        // "SAVE 10" becomes "SAVE+10".
        return McSendDiscountReq(
            name,
            desc,
            title,
            url = ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.primaryDomain +
                    "/discount_code/" + URLEncoder.encode(code) + "?redirectUrl=" +
                    URLEncoder.encode(DiscountBenefitText.buildScopeUrl(code, effectType, effectValues)),
            simpleUrl = "discount_code/" + URLEncoder.encode(code) + "?redirectUrl=" +
                    URLEncoder.encode(DiscountBenefitText.buildScopeUrl(code, effectType, effectValues)),
            discountCode = code
        )
    }


}
