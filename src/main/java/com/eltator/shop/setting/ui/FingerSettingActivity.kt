/*
 * Hosts FingerSettingFragment in root_container as its initial fragment, whatever the launching
 * intent holds.
 */
package com.eltator.shop.setting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.shop.databinding.ShopSettingContainerActivityBinding

class FingerSettingActivity : BaseActivity<ShopSettingContainerActivityBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return Pair(R.id.root_container, FingerSettingFragment())
    }
}
