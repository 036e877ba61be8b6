/*
 * Hosts a ProductEditStockFragment in R.id.flContent and hands it the launching intent's extras as
 * its arguments.
 */
package com.eltator.product.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.databinding.ActivityFragmentContainerBinding

class ProductEditStockActivity : BaseActivity<ActivityFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.flContent, ProductEditStockFragment().apply {
            // Reads the activity's own intent, not the intent parameter.
            arguments = this@ProductEditStockActivity.intent.extras
        })
    }
}
