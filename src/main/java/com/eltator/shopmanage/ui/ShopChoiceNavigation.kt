package com.eltator.shopmanage.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.eltator.shopmanage.api.model.SelectShopMode

/**
 * Goes up from the shop choice: a shown shop-choice dialog closes; the shop list of an enterprise
 * goes back to the enterprise choice it was opened from (see [SelectEpActivity]); any other screen
 * closes.
 */
fun FragmentActivity.navigateUp() {
    val dialog = supportFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?
    if (dialog != null) {
        dialog.dismiss()
        return
    }
    if (this is SelectShopActivity && selectShopMode == SelectShopMode.SELECT_EP_SHOP) {
        SelectEpActivity.launch(this)
    }
    finish()
}
