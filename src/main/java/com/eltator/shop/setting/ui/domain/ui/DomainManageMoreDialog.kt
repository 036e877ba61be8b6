/*
 * Shows a wrap-content action menu for one domain, with set-as-main and delete actions that it
 * reports back as a fragment result. onCreate reads the domain id from the "domain_id" argument.
 * onViewCreated looks that id up in the activity-scoped domain list to decide which actions show.
 * A tap posts a "type" value under DomainMoreClick.REQUEST_KEY and closes the dialog.
 */
package com.eltator.shop.setting.ui.domain.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.eltator.baseui.BaseDialogFragment
import com.eltator.shop.databinding.ShopDomainManageMoreDialogBinding
import com.eltator.shop.setting.ui.domain.DomainManageVm
import unnamed.click
import unnamed.isBlankText

class DomainManageMoreDialog : BaseDialogFragment<ShopDomainManageMoreDialogBinding>() {
    var domainId: String? = null
    val domainVm: DomainManageVm by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A blank or missing id, a null list or an id not in the list all become (false, false),
        // which hides both actions and their dividers.
        val (canSetDefault, canDelete) = domainId?.takeIf { !it.isBlankText() }?.let { domainId ->
            domainVm.domains.value?.find {
                it?.id == domainId
            }?.run {
                this.canSetAsMainDomain() to this.canDelete()
            }
        } ?: (false to false)

        binding.tvSetMainDomain.isVisible = canSetDefault
        binding.divider1.isVisible = canSetDefault
        binding.tvDelete.isVisible = canDelete
        binding.divider2.isVisible = canDelete
        binding.tvSetMainDomain.click {
            setFragmentResult(
                DomainMoreClick.REQUEST_KEY,
                bundleOf("type" to DomainMoreClick.SET_MAIN)
            )
            // Dismissing while allowing state loss keeps a tap that arrives after state is saved
            // from throwing.
            dismissAllowingStateLoss()
        }
        binding.tvDelete.click {
            setFragmentResult(
                DomainMoreClick.REQUEST_KEY,
                bundleOf("type" to DomainMoreClick.DELETE)
            )
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        arguments?.getString("domain_id")?.let {
            domainId = it
        }
        // An absent argument leaves domainId as it was, so a value assigned directly before the
        // dialog is shown is kept.
        super.onCreate(bundle)
    }

}
