package com.eltator.home.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.home.api.model.NeedRateRsp
import com.eltator.home.databinding.HomeRateDialogBinding
import com.eltator.home.service.GPReviewManager
import com.eltator.home.viewmodel.HomeRateVm
import unnamed.DimensionUtils
import unnamed.ETrackSdkModule
import unnamed.RatingBarListener
import unnamed.ScreenUtils
import unnamed.bindClick
import kotlinx.coroutines.launch

class RateDialog : BaseMvvmDialogFragment<HomeRateDialogBinding, HomeRateVm>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Neither back nor an outside touch closes it; only the cancel button does.
            setCancelable(false)
            this@RateDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.let { window ->
                val dv = window.decorView
                val params = window.attributes?.apply {
                    // The width is the screen width minus a 48 margin, capped at a 328 width.
                    // Narrow screens use the margin rule and wide screens stop at the cap.
                    val ww = ScreenUtils.screenSize(dv.context)[0] - DimensionUtils.scale(0.5f, 48).toInt()
                    val ww2 = DimensionUtils.scale(0.5f, 328).toInt()

                    width = if (ww > ww2) ww2 else ww
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as HomeRateDialogBinding
        binding.ratingBar.setOnRatingBarChangeListener(RatingBarListener(binding))
        binding.tvCancel.bindClick {
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.bindClick {
            lifecycleScope.launch {
                // The activity is null once the dialog is detached, and then no review is
                // requested.
                activity?.let { GPReviewManager.request(it) }
            }
        }
        (viewModel as HomeRateVm).reportShowDialog()
        ETrackSdkModule.reportNamedEvent("", "8440", "001", "033", "-999", "101", emptyMap())
    }

    override fun createViewModel(): HomeRateVm {
        // The view model is scoped to the host activity, so it outlives this dialog.
        return activityViewModels<HomeRateVm>().value
    }

    var rateConfig: NeedRateRsp? = null

    /** Shows the dialog over the screen that holds [container] (the home page's rating slot). */
    fun show(container: ViewGroup) = showFromContext(container.context)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The argument wins over a value set on the property directly.
        rateConfig = arguments?.get("rate_config") as? NeedRateRsp ?: rateConfig
        super.onCreate(savedInstanceState)
    }
}
