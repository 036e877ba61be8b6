/*
 * Shows a full-screen, bottom-anchored dialog where the user types a cancellation reason of at
 * most 500 characters. onCreate picks the non-floating style, and onCreateDialog sizes the window
 * to the whole screen and lets it resize for the keyboard. onViewCreated then caps the input,
 * shows an empty counter with submit disabled, and wires the click and text helpers. Once the
 * content container has a measured size, it also limits the input's height. updateCountAndSubmit
 * and showErrorTip are the two display updates, and onDestroyView clears cancelCallback and
 * layoutApplied.
 */
package com.eltator.order.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.order.databinding.OrderDialogFulfillmentCancelRequestBinding
import com.eltator.order.ui.vm.OrderFulfillmentCancelRequestDialogVM
import unnamed.AppContextHolder
import unnamed.CancelRequestView
import unnamed.DimensionUtils
import unnamed.ImageBufferHandler
import unnamed.InputTextWatcher
import unnamed.MaxLengthInputFilter
import unnamed.MultiActionClickListener2
import unnamed.OrderFulfillmentCancelClickListener
import unnamed.SystemBarUtils
import unnamed.UiActionDispatcher
import unnamed.ViewClickBinder
import unnamed.ViewCompat

class OrderFulfillmentCancelRequestDialog : BaseMvvmDialogFragment<OrderDialogFulfillmentCancelRequestBinding, OrderFulfillmentCancelRequestDialogVM>(), CancelRequestView {
    /**
     * Cleared in onDestroyView, so a callback set here is held only while the dialog's view
     * exists.
     */
    var cancelCallback: UiActionDispatcher? = null
    var selectedIndex = 0
    var layoutApplied = false
    /** The keyboard's bottom inset in pixels, which the placeholder view's height follows. */
    var pendingCount = 0
    /** Whether the reason had text at the last change; emptying it then shows the error tip. */
    var hasAdminColorInit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        dialog?.window?.apply {
            SystemBarUtils.makeSystemBarsTransparent(this)
            SystemBarUtils.setLightSystemBars(this, false)
            // Insets dispatched to the window's root view go to this helper rather than to the
            // dialog content.
            ViewCompat.impl.setOnApplyWindowInsetsListener(
                decorView.rootView,
                ImageBufferHandler(this@OrderFulfillmentCancelRequestDialog, 15)
            )
        }

        // throws if the fragment is not attached
        requireContext()
        // Replaces any filters set in the layout; 500 is the same limit the counter shows in
        // updateCountAndSubmit.
        binding.orderFulfillmentCancelEt.filters =
            arrayOf<InputFilter>(MaxLengthInputFilter(500, null))
        // Starts at zero with submit off, so before any typing the counter reads the title
        // followed by (0/500).
        updateCountAndSubmit(textLength = 0, isPostState = false)
        ViewClickBinder.bind(
            binding.orderFulfillmentCancelBlankView,
            OrderFulfillmentCancelClickListener(this, 0)
        )
        ViewClickBinder.bind(
            binding.orderFulfillmentCancelLeft,
            OrderFulfillmentCancelClickListener(this, 1)
        )
        binding.orderFulfillmentCancelEt.addTextChangedListener(InputTextWatcher(this, 9))
        ViewClickBinder.bind(
            binding.orderFulfillmentCancelSubmitText,
            MultiActionClickListener2(21, binding, this)
        )
        val content = binding.orderFulfillmentCancelContent
        // Heights are only usable after layout. If the container is already laid out with no
        // layout pending, the cap is applied at once; otherwise it waits for the container's next
        // layout change.
        if (content.isLaidOut && !content.isLayoutRequested) {
            adjustEditMaxHeight(this)
        } else {
            content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed before adjusting so the cap is computed once, since
                    // adjustEditMaxHeight may call requestLayout and fire this listener again.
                    content.removeOnLayoutChangeListener(this)
                    adjustEditMaxHeight(this@OrderFulfillmentCancelRequestDialog)
                }
            })
        }
    }

    /**
     * MATCH_PARENT on both sides with bottom gravity fills the screen, and
     * SOFT_INPUT_ADJUST_RESIZE shrinks the window while the keyboard is open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            SystemBarUtils.makeSystemBarsTransparent(this)
            SystemBarUtils.setLightSystemBars(this, false)
            setWindowAnimations(R.style.DialogAnimation)
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    /**
     * The style is set here because onCreate runs before onCreateDialog builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleBase_NotFloating)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCallback = null
        layoutApplied = false
    }

    /**
     * The tip becomes visible and the input's underline takes the red color resource.
     */
    fun showErrorTip() {
        val binding = binding
        binding.orderFulfillmentCancelErrorTip.isVisible = true
        binding.orderFulfillmentCancelEtLine.setBackgroundColor(
            AppContextHolder.getAppContext().resources.getColor(R.color.order_color_red)
        )
    }

    /**
     * The counter is the title string plus the length over the fixed 500, so 37 gives the title
     * followed by (37/500). isPostState both enables the submit text and picks which of two fixed
     * text colors it gets.
     */
    fun updateCountAndSubmit(textLength: Int, isPostState: Boolean) {
        val binding = this.binding
        val countText =
            DimensionUtils.getString(R.string.order_cancelrequest_title3) + "(" + textLength + "/500)"
        binding.orderFulfillmentCancelCount.text = countText
        binding.orderFulfillmentCancelSubmitText.isEnabled = isPostState
        binding.orderFulfillmentCancelSubmitText.setTextColor(if (isPostState) -0xc19513 else -0x473709)
    }

    companion object {
        @JvmStatic
        fun adjustEditMaxHeight(dialog: OrderFulfillmentCancelRequestDialog) {
            val binding = dialog.binding
            // Returns without change when either view's layout params carry no margins, since
            // those margins are part of the subtraction.
            val layout1 = binding.orderFulfillmentCancelEt.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val layout2 = binding.orderFulfillmentCancelEtLine.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Before the divider line is measured its height is 0, so the height from its layout
            // params is used instead.
            val height = binding.orderFulfillmentCancelEtLine.height
                .takeIf { it > 0 } ?: binding.orderFulfillmentCancelEtLine.layoutParams.height
            // This is the space left for the input below the counter. For example, content 800,
            // counter bottom 120, input top margin 16, line top margin 8, line height 2 and line
            // bottom margin 24 give 800 - 120 - 16 - 8 - 2 - 24 = 630; a negative result becomes
            // 0.
            val maxEditHeight =
                (binding.orderFulfillmentCancelContent.height - binding.orderFulfillmentCancelCount.bottom - layout1.topMargin - layout2.topMargin - height - layout2.bottomMargin).coerceAtLeast(0)
            // A zero cap is never written, and an unchanged one skips requestLayout, so repeated
            // calls add no layout passes.
            if (maxEditHeight > 0 && binding.orderFulfillmentCancelEt.maxHeight != maxEditHeight)
                binding.orderFulfillmentCancelEt.apply {
                    maxHeight = maxEditHeight
                    requestLayout()
                }
        }
    }
}
