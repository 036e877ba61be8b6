/*
 * Shows a full-screen dialog that cannot be cancelled by the user and hosts a MarqueeEditFragment
 * in its placeholder container. When the view is created, it sets up the window: centred,
 * match-parent, no dim, transparent system bars, and keyboard resizing. It then sizes a bottom
 * placeholder to the navigation bar inset in a coroutine. Show and dismiss are posted to EventBus
 * as DialogShowEvent and DialogDismissEvent. LiveUtils hides screen messages in onStart and shows
 * them again in onDismiss.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueenDialogBinding
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.view.SystemBar
import kotlinx.coroutines.launch
import unnamed.CancelRequestView
import unnamed.DialogDismissEvent
import unnamed.DialogShowEvent
import unnamed.EventBus
import unnamed.LiveUtils
import unnamed.StartupHelper
import unnamed.SystemBarUtils
import unnamed.ViewEventListener

class MarqueeDialogComponent : BaseDialogFragment<LiveStreamMarqueenDialogBinding>(),
    ViewEventListener, CancelRequestView {

    /**
     * Assigned in onViewCreated, either from a restored child or a new instance; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var editFragment: MarqueeEditFragment

    override fun onStart() {
        super.onStart()
        LiveUtils.hideScreenMessage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = requireDialog()
        // Back presses and outside taps cannot close the dialog, so it must be dismissed from
        // code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.also {
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            it.setGravity(Gravity.CENTER)
            it.setWindowAnimations(R.style.DialogAnimation)
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        this.dialog?.window?.apply {
            SystemBarUtils.makeSystemBarsTransparent(this)
            SystemBarUtils.setLightSystemBars(this, false)
            // Size the navigation bar placeholder to the bottom system bar inset
            viewLifecycleOwner.lifecycleScope.launch {
                SystemBar.getHeight(this@MarqueeDialogComponent.view)?.also { insets ->
                    insets.bottom.also { h ->
                        binding.placeholderNavi.visibility =
                            if (h <= 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        binding.placeholderNavi.layoutParams =
                            (binding.placeholderNavi.layoutParams as ViewGroup.LayoutParams).apply {
                                height = h
                            }
                    }
                }
            }
        }
        EventBus.get(DialogShowEvent::class.java).post(DialogShowEvent())
        // After recreation the fragment manager has already restored the child, so it is reused
        // rather than adding a second one to R.id.placeholder.
        val restored = childFragmentManager.findFragmentById(R.id.placeholder) as? MarqueeEditFragment
        if (restored != null) {
            editFragment = restored
        } else {
            editFragment = MarqueeEditFragment()
            childFragmentManager.beginTransaction().also {
                it.add(R.id.placeholder, editFragment, null)
            }.commitAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A dim amount of 0 leaves the content behind the dialog undarkened.
            window?.setDimAmount(0f)
        }
    }

    override fun onDismiss(di: DialogInterface) {
        // Reverses the hide done in onStart before the base class finishes dismissing.
        LiveUtils.showScreenMessage(this)
        super.onDismiss(di)
        EventBus.get(DialogDismissEvent::class.java).post(DialogDismissEvent())
    }
}
