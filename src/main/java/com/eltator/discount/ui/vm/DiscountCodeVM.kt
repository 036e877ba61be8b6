/*
 * Form section for a discount code. It holds the activity name and one promotion code, loads both
 * from an edit request, can fetch a generated code from the server, and submits the values into
 * the shared form.
 */
package com.eltator.discount.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.discount.http.model.DiscountEditReq
import unnamed.ShopDiscountApi
import unnamed.StartupHelper

class DiscountCodeVM : AbsDiscountModuleVM() {
    /**
     * 活动名称
     */
    var defaultActivityName: String? = null

    /**
     * 折扣码
     */
    private val promotionCode = MutableLiveData("")

    fun getPromotionCode() = promotionCode

    override fun onEdit(req: DiscountEditReq) {
        // Only the first code is kept; a null or empty list leaves the current code as it is.
        req.promotionCodes?.also { codes ->
            if (codes.isNotEmpty()) {
                promotionCode.postValue(codes[0])
            }
        }
        defaultActivityName = req.defaultActivityName
    }

    /**
     * 生成折扣码
     */
    fun generateCode() {
        launchBiz(showLoading = true, block = {
            val resp = HttpManager.getRetrofit().create(ShopDiscountApi::class.java).generateCoupon()
            val code = resp.data
            if (!code.isNullOrBlank() && promotionCode.value != code) {
                promotionCode.value = code
                submit()
            }
        })
    }

    /**
     * 提交
     */
    fun submit() {
        // In edit mode only the name is sent, so the stored codes are left as they are. Otherwise
        // the current code, or an empty string, is sent as a one-element list.
        if (isFormReady()) {
            val req = DiscountEditReq()
            req.defaultActivityName = defaultActivityName
            applyRequest(req)
        } else {
            val req = DiscountEditReq()
            req.defaultActivityName = defaultActivityName
            req.promotionCodes = arrayListOf(promotionCode.value ?: "")
            applyRequest(req)
        }
    }

    override fun isValid(): Boolean {
        // The name must be 1 to 100 characters and the code non-empty; a 101-character name fails.
        if (defaultActivityName.isNullOrEmpty() || defaultActivityName?.length ?: 0 > 100) return false
        if (promotionCode.value.isNullOrEmpty()) return false
        return true
    }
}
