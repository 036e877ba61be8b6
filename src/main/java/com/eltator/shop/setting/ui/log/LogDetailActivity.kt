/*
 * Hosts the log detail screen as a single LogDetailFragment in the root container, handing it the
 * launching intent's extras as its arguments.
 */
package com.eltator.shop.setting.ui.log

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class LogDetailActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to LogDetailFragment().apply { arguments = intent.extras }
    }
}
