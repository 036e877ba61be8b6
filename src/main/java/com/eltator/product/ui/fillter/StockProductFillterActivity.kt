/*
 * Hosts one StockProductFillterFragment in the root container. The fragment's arguments are the
 * extras of the activity's intent property, not of the intent parameter, so it receives whatever
 * the caller put in the launching intent.
 */
package com.eltator.product.ui.fillter

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding
import kotlin.Pair

class StockProductFillterActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.root_container,
            StockProductFillterFragment().apply { this.arguments = this@StockProductFillterActivity.intent.extras })
    }

}
