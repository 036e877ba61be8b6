/*
 * Hosts AppSettingFragment in root_container and hands the activity's own intent extras to the
 * fragment as its arguments, so callers set up the fragment through the launching intent.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.shop.databinding.ShopSettingContainerActivityBinding

class AppSettingActivity : BaseActivity<ShopSettingContainerActivityBinding>() {

    override fun createInitialFragment(it: Intent): Pair<Int, Fragment> {
        return Pair(R.id.root_container, AppSettingFragment().apply { arguments = intent.extras })
    }
}
