package com.eltator.shopmanage

import androidx.fragment.app.FragmentActivity
import com.eltator.shopmanage.ui.ShopDoubleCheckActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Shares hasResume with the other paths, so cont is resumed only if none of them has resumed it
 * first.
 */
private suspend fun checkNeedMultiverify(
    activity: FragmentActivity,
    handle: String,
    storeId: String,
    hasResume: Ref.BooleanRef,
    cont: Continuation<String?>,
) {
    val token = ShopDoubleCheckActivity.checkShop(activity, handle, storeId)
    if (!hasResume.element) {
        hasResume.element = true
        cont.resume(token)
    }
}

/** The shop's double check (multi-factor verification) asked before the shop is entered. */
object MultiVerifyDialog {
    /** The verification token, or null when it was not passed. */
    suspend fun verify(activity: FragmentActivity, handle: String): String? =
        ShopDoubleCheckActivity.checkShop(activity, handle, null)
}
