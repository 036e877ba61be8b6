package com.eltator.shopmanage.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.shopmanage.databinding.ShopmanageMoreDialogBinding
import unnamed.singleClick

class SelectShopMoreDialog :
    BaseDialogFragment<ShopmanageMoreDialogBinding>() {
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sign-out and change-account both pass true, so the receiver cannot tell them apart.
        // Cancel passes false.
        binding.signOut.singleClick {
            callback(true)
        }
        binding.cancel.singleClick {
            callback(false)
        }
        binding.changeAccount.singleClick {
            callback(true)
        }
    }
}
