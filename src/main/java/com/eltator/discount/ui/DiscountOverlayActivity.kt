/*
 * Shows DiscountOverlayFragment in the shared fragment container, passing the intent extras on as
 * its arguments.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountOverlayActivity : BaseActivity<CommonFragmentContainerBinding>() {
    var overlayFragment: DiscountOverlayFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        overlayFragment = DiscountOverlayFragment().apply { arguments = intent.extras }
        return R.id.fragment_container to overlayFragment!!
    }

    /**
     * Back presses call submitSetting instead of super, so this method does not finish the
     * activity by itself.
     */
    override fun onBackPressed() {
        overlayFragment?.submitSetting()
    }
}
