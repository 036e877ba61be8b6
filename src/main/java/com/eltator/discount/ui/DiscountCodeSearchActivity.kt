/*
 * Hosts a DiscountCodeSearchFragment in the shared container layout and passes it the launching
 * intent's extras as arguments, so it can read the discount category.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountCodeSearchActivity : BaseActivity<CommonFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? =
        R.id.fragment_container to DiscountCodeSearchFragment()
            .apply {
                arguments = this@DiscountCodeSearchActivity.intent.extras
            }
}
