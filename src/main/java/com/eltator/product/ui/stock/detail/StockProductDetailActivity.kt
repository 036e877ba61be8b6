/*
 * Hosts StockProductDetailFragment in root_container as the initial fragment, handing it the
 * extras of the activity's own intent, not of the intent parameter, as arguments.
 */
package com.eltator.product.ui.stock.detail

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class StockProductDetailActivity :
    BaseActivity<CommonOneFragmentLayoutBinding>()  {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return R.id.root_container to StockProductDetailFragment().apply {
            arguments = this@StockProductDetailActivity.intent.extras
        }
    }
}
