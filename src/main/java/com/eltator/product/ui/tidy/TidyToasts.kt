package com.eltator.product.ui.tidy

import androidx.fragment.app.Fragment
import com.eltator.admin.R
import unnamed.SingleToastUtil

/** Shows [message] as a toast. */
fun Fragment.showEunomiaToast(message: String) {
    SingleToastUtil.showToastOrDefault(message)
}

/** Shows the 500-tag limit tip when [names] holds 500 or more tags. */
fun Fragment.show500TipToast(names: List<String>) {
    if (names.size >= 500) {
        showEunomiaToast(message = getString(R.string.product_tag_length_cannot_more_500))
    }
}
