/*
 * Confirmation dialog sized to its content that reports the choice through selectCallback, true
 * from tvLog and false from tvCancel.
 */
package com.eltator.shopmanage.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.shopmanage.databinding.ShopmanageOrgSelectDialogBinding
import unnamed.DispatchAction
import unnamed.singleClick

/**
 * 机构管理确定弹框
 */

class OrgManageSelectDialog :
    BaseDialogFragment<ShopmanageOrgSelectDialogBinding>() {
    /**
     * Stays null until the caller assigns it, and while null both buttons do nothing.
     */
    var selectCallback: DispatchAction? = null
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvLog.singleClick { selectCallback?.invoke(true) }
        binding.tvCancel.singleClick { selectCallback?.invoke(false) }
    }
}
