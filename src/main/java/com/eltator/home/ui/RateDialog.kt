/*
 * Shows a rating dialog that cannot be cancelled and is sized to the screen, then routes the
 * chosen star score to either a store review request or a feedback form. The NeedRateRsp config
 * comes from the "rate_config" argument or the field, and is read in onCreate before the base
 * setup. The view model is shared with the host activity, and a tracking event is reported both
 * when the dialog is shown and when it is confirmed.
 */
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
import unnamed.DeferredInvoker
import unnamed.DimensionUtils
import unnamed.ETrackSdkModule
import unnamed.RatingBarListener
import unnamed.ScreenUtils
import unnamed.bindClick
import kotlinx.coroutines.launch

class RateDialog : BaseMvvmDialogFragment<HomeRateDialogBinding, HomeRateVm>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            // Setting the fragment's flag as well keeps DialogFragment from putting its own
            // cancelable value back on the dialog, so only Cancel and Confirm close it.
            this@RateDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.let { window ->
                val dv = window.decorView
                val params = window.attributes?.apply {
                    // The width is the screen width minus a margin, capped at a maximum. For
                    // example, if the screen minus the margin is 984 and the cap is 984, then 984
                    // is used; on a wider screen the cap wins.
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
        // The listener gets the binding so it can update the dialog's views as the stars change.
        binding.ratingBar.setOnRatingBarChangeListener(RatingBarListener(binding))
        binding.tvCancel.bindClick {
            // Allowing state loss avoids an exception if the activity has already saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.bindClick {
            ETrackSdkModule.reportNamedEvent("", "8442", "001", "033", "081", "102", emptyMap())
            // The stars doubled (3.5 stars give 7) are the score-config key: a "rank" score asks
            // for a store review in the activity's scope, which outlives this dialog; any other
            // score opens the feedback form with the score and config. The activity is null once
            // the dialog is detached, and then neither happens.
            val score = (binding.ratingBar.rating * 2).toInt()
            activity?.let {
                // A missing config or a score with no entry fails this match and falls through to
                // the feedback form.
                if (rateConfig?.scoreConfig?.get(score) == NeedRateRsp.ConfigType.RANK.type) {
                    it.lifecycleScope.launch { GPReviewManager.request(it) }
                } else DeferredInvoker(it, this, score, 2).invoke()
            }
            dismissAllowingStateLoss()
        }
        (viewModel as HomeRateVm).reportShowDialog()
        // This runs on every view creation, so a recreated dialog reports the show event again.
        ETrackSdkModule.reportNamedEvent("", "8440", "001", "033", "-999", "101", emptyMap())
    }

    override fun createViewModel(): HomeRateVm {
        // activityViewModels gives the same HomeRateVm instance the activity and its other
        // fragments use.
        return activityViewModels<HomeRateVm>().value
    }

    /**
     * Can be set before showing, but a "rate_config" argument replaces it in onCreate.
     */
    var rateConfig: NeedRateRsp? = null

    /** Shows the dialog over the screen that holds [container] (the home page's rating slot). */
    fun show(container: ViewGroup) = showFromContext(container.context)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the config is in place before any base setup runs.
        rateConfig = arguments?.get("rate_config") as? NeedRateRsp ?: rateConfig
        super.onCreate(savedInstanceState)
    }
}
