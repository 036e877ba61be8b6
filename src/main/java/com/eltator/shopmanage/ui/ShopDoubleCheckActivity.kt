/*
 * Hosts ShopDoubleCheckFragment in a single container and hands it the launching intent's extras
 * as its arguments. Callers use the suspending checkShop, which starts this activity with a handle
 * and store id. It resumes with the string result the fragment sets, or null when the activity
 * does not finish with RESULT_OK or gives no such extra.
 */
package com.eltator.shopmanage.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding
import unnamed.startActivityForResult

class ShopDoubleCheckActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {

    override fun onBindingReady() {
    }

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to  ShopDoubleCheckFragment().apply {
            arguments = intent.extras
        }
    }

    companion object {
        suspend fun checkShop(activity: FragmentActivity, handle:String?, storeId:String?): String? {
            val intent = Intent(activity, ShopDoubleCheckActivity::class.java).apply {
                // These extra keys must match the ones read in
                // ShopDoubleCheckFragment.readArguments.
                putExtra("double_check_handle", handle)
                putExtra("double_check_store_id", storeId)
            }

            val result = activity.startActivityForResult(intent)
            return if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("double_check_result")
            } else {
                null
            }
        }
    }
}
