/*
 * Hosts the discount search screen in the shared fragment container and hands it whatever extras
 * the launching intent carried.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

/** Hosts the discount search (DiscountSearchFragment), opened from the discount home. */
class DiscountSearchActivity : BaseActivity<CommonFragmentContainerBinding>() {

    /**
     * The fragment receives the launch extras unchanged as its arguments.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? =
        R.id.fragment_container to DiscountSearchFragment().apply { arguments = intent.extras }
}
