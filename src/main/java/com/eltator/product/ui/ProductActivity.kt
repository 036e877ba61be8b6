/*
 * Container activity that starts with a ProductFragment placed in the flContent view.
 */
package com.eltator.product.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.databinding.ActivityFragmentContainerBinding

class ProductActivity : BaseActivity<ActivityFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.flContent to ProductFragment()
    }
}
