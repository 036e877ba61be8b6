package com.eltator.product.ui

import androidx.fragment.app.Fragment
import com.eltator.baseui.BaseActivity

/** Closes the loading dialog of the screen that hosts this fragment. */
fun Fragment.dismissProgressDialog() {
    (activity as? BaseActivity<*>)?.hideLoadingDialog()
}
