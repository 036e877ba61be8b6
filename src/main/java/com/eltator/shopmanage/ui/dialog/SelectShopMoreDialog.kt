/*
 * Dialog sized to its content with three buttons. Each click builds a new
 * ShopMoreDialogClickListener from this dialog and a fixed index, then passes the clicked view to
 * its onClick.
 */
package com.eltator.shopmanage.ui.dialog

import android.os.Bundle
import android.view.View
import unnamed.ShopMoreDialogClickListener
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.shopmanage.databinding.ShopmanageMoreDialogBinding
import unnamed.singleClick

class SelectShopMoreDialog :
    BaseDialogFragment<ShopmanageMoreDialogBinding>() {
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sign out (0), cancel (1) and change account (2), each handled by ShopMoreDialogClickListener.
        binding.signOut.singleClick {
            // A fresh listener is made on every click, so no listener instance carries over from
            // one click to the next.
            ShopMoreDialogClickListener(this@SelectShopMoreDialog, 0).onClick(binding.signOut)
        }
        binding.cancel.singleClick {
            ShopMoreDialogClickListener(this@SelectShopMoreDialog, 1).onClick(binding.cancel)
        }
        binding.changeAccount.singleClick {
            ShopMoreDialogClickListener(this@SelectShopMoreDialog, 2).onClick(binding.changeAccount)
        }
    }
}
