/*
 * Hosts ConnectDomainErrorFragment in root_container and hands it the launching intent's extras as
 * arguments, which is where the fragment looks for its ConnectDomainRsp entry.
 */
package com.eltator.shop.setting.ui.domain

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class ConnectDomainErrorActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.root_container, ConnectDomainErrorFragment().apply {
            arguments = intent.extras
        })
    }
}
