/*
 * Opens the editor for a chosen discount type from a DiscountChooseDialog. The dialog's
 * categoryType picks AutoDiscountEditActivity for AUTO_DISCOUNT and DiscountEditActivity
 * otherwise. Both get the type under "discount_type", and the intent is started for result through
 * CommonHelper with the dialog as the caller.
 */
package com.eltator.discount.ui

import android.content.Intent
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.ui.dialog.DiscountChooseDialog
import com.eltator.discount.ui.edit.DiscountEditActivity
import com.eltator.discount.ui.edit.auto.AutoDiscountEditActivity
import com.eltator.discount.ui.model.DiscountType
import unnamed.CommonHelper

/**
 * activity is used only as the Context for building the intent.
 */
suspend fun DiscountChooseDialog.launchDiscountEditor(activity: DiscountListActivity, type: DiscountType) {
    val intent = if (this.categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
        Intent(activity, AutoDiscountEditActivity::class.java).apply {
            putExtra("discount_type", type)
        }
    } else {
        Intent(activity, DiscountEditActivity::class.java).apply {
            putExtra("discount_type", type)
        }
    }
    // The dialog, not the activity, is passed to CommonHelper.startFragmentForResult.
    CommonHelper.startFragmentForResult(this@launchDiscountEditor, intent)
}
