/*
 * Holds the activity name for an automatic discount, copied from an edit request by onEdit and
 * checked by isValid.
 */
package com.eltator.discount.ui.edit.auto.vm

import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.vm.AbsDiscountModuleVM

class AutoDiscountCodeVM: AbsDiscountModuleVM() {

    var activityName: String? = null

    override fun isValid(): Boolean {
        activityName?.let {
            // A null name fails, and so does a 101-character name, so only 1 to 100 characters
            // pass.
            if (it.isNotEmpty() && it.length <= 100) {
                return true
            }
        }
        return false
    }

    override fun onEdit(req: DiscountEditReq) {
        activityName = req.defaultActivityName
    }

}
