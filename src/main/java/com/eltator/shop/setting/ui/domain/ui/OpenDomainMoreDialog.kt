package com.eltator.shop.setting.ui.domain.ui

import androidx.core.os.bundleOf
import com.eltator.shop.setting.models.DomainManageRsp
import unnamed.ActivityUtils

/** Opens [DomainManageMoreDialog] for a domain row over the top activity. */
object OpenDomainMoreDialog : DomainManageRsp.DomainMoreCallback {
    override fun onMoreInfo(item: DomainManageRsp.StoreDomainConnectVo) {
        val activity = ActivityUtils.getTopActivity() ?: return
        DomainManageMoreDialog().apply {
            arguments = bundleOf("domain_id" to item.id)
        }.showFromContext(activity)
    }
}
