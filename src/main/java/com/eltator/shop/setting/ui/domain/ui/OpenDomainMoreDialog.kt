package com.eltator.shop.setting.ui.domain.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eltator.shop.setting.models.DomainManageRsp
import com.eltator.shop.setting.ui.domain.DomainManageVm
import unnamed.ActivityUtils

/** Opens [DomainManageMoreDialog] for a domain row over the top activity. */
object OpenDomainMoreDialog : DomainManageRsp.DomainMoreCallback {
    override fun onMoreInfo(item: DomainManageRsp.StoreDomainConnectVo) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // The dialog's answer names only the option; the row it was opened for is this item.
        (activity as? FragmentActivity)?.let { host ->
            host.supportFragmentManager.setFragmentResultListener(DomainMoreClick.REQUEST_KEY, host) { _, result ->
                val vm = ViewModelProvider(host)[DomainManageVm::class.java]
                when (result.getInt("type")) {
                    DomainMoreClick.SET_MAIN -> vm.setMainDomain(item.id)
                    DomainMoreClick.DELETE -> vm.deleteDomain(item.id)
                }
            }
        }
        DomainManageMoreDialog().apply {
            arguments = bundleOf("domain_id" to item.id)
        }.showFromContext(activity)
    }
}
