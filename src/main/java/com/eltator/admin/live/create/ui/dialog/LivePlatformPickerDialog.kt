/*
 * Offers two platform choices. Tapping one posts the fragment result "create" with 2 for the
 * Facebook row or 3 for the Instagram row, then dismisses.
 */
package com.eltator.admin.live.create.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.DialogLivePlatformPickerBinding
import com.eltator.baseui.BaseDialogFragment

class LivePlatformPickerDialog : BaseDialogFragment<DialogLivePlatformPickerBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        with(getBinding()) {
            fbTipsTv.text = getText(R.string.appLive_channelSelect_fb1)
            igTipsTv.text = getText(R.string.appLive_channelSelect_ig1)
            fbContainer.setOnClickListener {
                // The caller reads the platform code under the "create" key of the "create"
                // result.
                setFragmentResult("create", bundleOf("create" to 2))
                dismiss()
            }
            instagramContainer.setOnClickListener {
                setFragmentResult("create", bundleOf("create" to 3))
                dismiss()
            }
        }
    }
}
