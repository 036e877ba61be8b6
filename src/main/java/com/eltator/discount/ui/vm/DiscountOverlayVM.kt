package com.eltator.discount.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.discount.http.model.AdvancedOverlaySetting
import com.eltator.discount.http.model.DiscountEditReq

/**
 * Overlay (combination with other discounts) setting of the discount being edited; the setting
 * itself lives in the shared edit request.
 */
class DiscountOverlayVM : AbsDiscountModuleVM() {

    val overlayText = MutableLiveData<String>()

    fun applySetting(setting: AdvancedOverlaySetting?) {
        setting ?: return
        applyRequest(DiscountEditReq(advancedOverlaySetting = setting))
    }

    fun updateOverlayText() {
        val req = editFormVm?.editReq?.value
        overlayText.value = req?.advancedOverlaySetting
            ?.getOverlayTxt(discountType, req.applyType, req.effectScopeType)
            ?.joinToString("\n") ?: ""
    }

    override fun onEdit(req: DiscountEditReq) {
        updateOverlayText()
    }

    override fun isValid(): Boolean = true
}
