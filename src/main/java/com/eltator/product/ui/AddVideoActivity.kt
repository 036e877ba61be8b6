package com.eltator.product.ui

import com.eltator.baseui.BaseActivity
import com.eltator.product.databinding.ActivityAddVideoBinding
import unnamed.SwitchAction

class AddVideoActivity : BaseActivity<ActivityAddVideoBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onBindingReady() {

        val binding = binding
        binding.run {
            titleBar.apply {
                setOnRightClickCallback {
                    // Only a YouTube watch or embed link is handed back (SwitchAction kind 2);
                    // anything else shows the link message and the page stays.
                    SwitchAction(2, binding, this@AddVideoActivity).invoke()
                }
            }

        }

    }

}
