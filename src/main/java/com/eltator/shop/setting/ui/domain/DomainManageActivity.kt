/*
 * Hosts DomainManageFragment, the domain list screen, as the single fragment in root_container;
 * the launching intent is not read.
 */
package com.eltator.shop.setting.ui.domain

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class DomainManageActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.root_container, DomainManageFragment())
    }
}
