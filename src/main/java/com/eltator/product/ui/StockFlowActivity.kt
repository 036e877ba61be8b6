/*
 * Hosts StockFlowFragment as its only screen and hands it the launching intent's extras as
 * fragment arguments.
 */
package com.eltator.product.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class StockFlowActivity : BaseActivity<CommonFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.fragment_container to StockFlowFragment().apply {
            // The intent's extras become the fragment's arguments, which the fragment reads as its
            // SKU id.
            arguments = this@StockFlowActivity.intent.extras
        }
    }
}
