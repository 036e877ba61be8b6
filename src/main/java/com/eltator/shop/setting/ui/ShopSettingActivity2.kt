/*
 * Hosts ShopSettingFragment2 in shop_setting_fragment_container and passes extras from the
 * activity's own intent property, not the intent parameter, as the fragment's arguments.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.shop.databinding.ShopActivityShopSettingBinding

class ShopSettingActivity2 : BaseActivity<ShopActivityShopSettingBinding>()  {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        val fragment = ShopSettingFragment2()
        fragment.arguments = this.intent.extras
        return R.id.shop_setting_fragment_container to fragment
    }

}
