/*
 * Hosts the fragment resolved from the HomeNoPrivilegeFragment route in its container and hands it
 * the launching intent's extras as arguments. It also shows an optional title taken from those
 * extras.
 */
package com.eltator.common.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonNoPrivilegeActivityBinding
import kotlinx.coroutines.launch
import unnamed.FragmentRouteRequest
import unnamed.buildRoute
import unnamed.findFragment

class NoPrivilegeActivity : BaseActivity<CommonNoPrivilegeActivityBinding>() {

    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.also {
            // A missing or non-String value keeps the empty default, which onBindingReady then
            // skips as blank.
            title = (it["NO_PRIVILEGE_TITLE"] as? String) ?: title
        }
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        if (title.isNotBlank())
            binding.titleBar.setTitleText(title)

        lifecycleScope.launch {
            init()
        }

    }


    /**
     * 加载无权限页面的 Fragment
     */
    private suspend fun init() {
        // If the container already holds a fragment, for instance one restored by the fragment
        // manager, nothing is added, so no duplicate stacks up.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return

        val noPrivilegeFragment =
            findFragment(FragmentRouteRequest(this, buildRoute("/fragment/home/HomeNoPrivilegeFragment")))
                ?: Fragment()
        noPrivilegeFragment.arguments = this@NoPrivilegeActivity.intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.container, noPrivilegeFragment, null)
            .commitAllowingStateLoss()

    }


}
