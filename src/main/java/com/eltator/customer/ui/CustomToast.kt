package com.eltator.customer.ui

import com.eltator.admin.R
import unnamed.SingleToastUtil

/** Toasts for a failed or a successful customer action. */
object CustomToast {
    /** Shows [text] as a failure toast. */
    fun showFail(text: CharSequence) = SingleToastUtil.showToast(text)

    /** Shows [text] as a success toast. */
    fun showSuccess(text: CharSequence) = SingleToastUtil.showToast(text)
}

/** String resources the customer screens show by id. */
object ResString {
    val common_create_success: Int = R.string.common_create_success
    val common_edit_success: Int = R.string.common_edit_success
}

/** The app's text for this string resource id. */
fun Int.res(): String = unnamed.AppContextHolder.getAppContext().getString(this)

/** Observes this LiveData for the lifetime of [activity]. */
fun <T> androidx.lifecycle.LiveData<T>.observeInActivity(
    activity: androidx.lifecycle.LifecycleOwner,
    observe: (T) -> Unit
) {
    observe(activity) { observe(it) }
}
