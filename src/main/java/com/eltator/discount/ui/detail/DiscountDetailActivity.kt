/*
 * Hosts the discount detail screen by placing a DiscountDetailFragment in R.id.fl_container, built
 * from the launching intent.
 */
package com.eltator.discount.ui.detail

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.discount.databinding.DiscountCodeDetailActivityBinding

class DiscountDetailActivity : BaseActivity<DiscountCodeDetailActivityBinding>() {

    override fun onBindingReady() {
    }

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return R.id.fl_container to DiscountDetailFragment().apply {
            // Passing the extras whole lets the fragment read discount_id and discount_category
            // itself.
            arguments = intent.extras
        }
    }
}
