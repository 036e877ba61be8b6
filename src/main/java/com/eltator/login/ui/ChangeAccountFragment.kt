/*
 * Shows the saved accounts in a list, appends an add-account entry after them and reports an
 * exposure event when the views are built.
 */
package com.eltator.login.ui

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.api.model.AddAccountInfo
import com.eltator.login.databinding.LoginChangeAccountFragmentBinding
import com.eltator.login.service.LoginAccountCache
import com.eltator.login.vm.ChangeAccountVm
import unnamed.AccountListAdapter
import unnamed.ETrackProvider
import unnamed.MultiTypeAdapter

class ChangeAccountFragment : BaseMvvmFragment<LoginChangeAccountFragmentBinding, ChangeAccountVm>() {

    override fun initViews() {
        ETrackProvider.reportExposeEvent(
            moduleId = "8324",
            title = "444"
        )
        binding.recyclerView.apply {
            val globalAdapter = MultiTypeAdapter()
            globalAdapter.register(AccountCacheInfo::class.java, AccountListAdapter())
            val array = LoginAccountCache.getAccountList()
            // getAccountList returns a fresh list, so appending the add-account item leaves the
            // cached list untouched.
            array.add(AddAccountInfo())
            globalAdapter.items = array
            adapter = globalAdapter
        }
    }
}
