/*
 * Hosts BasicSettingFragment in root_container through ActivityHolder2, typed with BasicSettingVM;
 * the incoming intent plays no part in choosing the fragment.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding
import com.eltator.shop.setting.vm.BasicSettingVM
import unnamed.ActivityHolder2

/**
 * 商城设置
 */
class BasicSettingActivity : ActivityHolder2<CommonOneFragmentLayoutBinding, BasicSettingVM>() {


    override fun createInitialFragment(it: Intent): Pair<Int, Fragment> {
        return Pair(R.id.root_container, BasicSettingFragment())
    }

}
