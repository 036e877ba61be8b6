package com.eltator.messagecenter2.reply

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.messagecenter2.databinding.Mc2MessagecenterReplyCancelDialogLayoutBinding

class ReplyCancelDialog : BaseDialogFragment<Mc2MessagecenterReplyCancelDialogLayoutBinding> {

    private val windowOffsetY: Int
    val cancelListener: CancelCallback?

    constructor(windowOffsetY: Int, cancelListener: CancelCallback?) : super() {
        this.windowOffsetY = windowOffsetY
        this.cancelListener = cancelListener
    }

    /**
     * The no-argument form, which the system re-creates the dialog with, gives offset 0 and no
     * listener, so such a dialog closes as soon as it is shown: a long press opens it again.
     */
    constructor() : this(0, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (cancelListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // The dialog closes before the reply is unpinned, so a second tap cannot unpin it again.
        binding.tvCancle.setOnClickListener {
            dismiss()
            cancelListener?.cancel()
        }
        //弹框样式布局
        val window: Window? = requireDialog().window
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation)
            val lp: WindowManager.LayoutParams = window.attributes
            // The width comes from a fixed dimension resource, truncated to whole pixels.
            lp.width = requireContext()?.getResources()?.getDimension(R.dimen.messagecenter_dp328)!!.toInt() //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // With TOP gravity, lp.y is a pixel offset down from the top edge; for example, 200
            // places the dialog 200 px below it.
            lp.y = windowOffsetY
            window.setAttributes(lp)
        }
    }

    fun interface CancelCallback {
        fun cancel()
    }
}
