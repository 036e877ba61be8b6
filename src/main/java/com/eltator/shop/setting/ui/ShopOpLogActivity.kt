/*
 * Hosts ShopOpLogFragment in root_container and passes the launching intent's extras as its
 * arguments, so values such as "ep_log_token" reach the fragment.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class ShopOpLogActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to ShopOpLogFragment().apply { arguments = intent.extras }
    }
}
