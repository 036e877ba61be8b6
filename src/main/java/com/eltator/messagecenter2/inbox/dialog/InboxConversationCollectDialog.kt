/*
 * A no-dim popup dialog fragment shows one toggle row for a conversation's favourite state and
 * closes on a tap outside or on back. Its arguments supply the starting state under
 * "EXTRA_CHECKED" and an optional vertical anchor under "EXTRA_Y_POS". onViewCreated sizes and
 * places the window across the top, draws the current state through updateCollectState, gives the
 * row a rounded, shadowed background and hands the starting state to the row's click listener.
 * Closing the dialog invokes onDismissCallback.
 */
package com.eltator.messagecenter2.inbox.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.messagecenter2.databinding.MessagecenterLayoutPopupConversationCollectBinding
import unnamed.DimensionUtils
import unnamed.InboxCollectToggleListener
import com.google.android.material.shape.MaterialShapeDrawable
import unnamed.TaskInvoker

class InboxConversationCollectDialog : BaseDialogFragment<MessagecenterLayoutPopupConversationCollectBinding>() {
    /** Hears the new favourite state when the user toggles it. */
    var collectCallback: ((Boolean) -> Any?)? = null
    /**
     * Invoked from onDismiss after the fragment's own dismiss handling.
     */
    var onDismissCallback: TaskInvoker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 下拉菜单位置
        val isCollect = arguments?.getBoolean("EXTRA_CHECKED", false) ?: false
        // This is null only when there are no arguments; if the arguments lack the key,
        // Bundle.getInt returns 0.
        val localY = arguments?.getInt("EXTRA_Y_POS")
        requireDialog().window?.apply {
            this.attributes = requireDialog().window?.attributes?.apply {
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = DimensionUtils.dpToPxWithOffset(0.5f, 70).toInt()
                this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                if (localY != null) {
                    // With TOP gravity, y counts down from the top of the screen, so the window's
                    // top edge sits at the given Y minus the converted 57 offset.
                    this.y = localY - DimensionUtils.dpToPxWithOffset(0.5f, 57).toInt()
                }
            }
        }
        updateCollectState(isCollect)
        getBinding().layoutCollect.apply collectLayout@{
            val drawable =
                MaterialShapeDrawable().apply {
                    // Adding 0.5 before truncating rounds to the nearest pixel; for example, 4dp
                    // at density 2.75 is 11.0, which becomes 11.5 and then 11.
                    this.setCornerSize(4.dpToPxFloat().plus(0.5f).toInt().toFloat())
                    this.setTint(Color.parseColor("#FFFFFF"))
                    this.setPaintStyle(Paint.Style.FILL_AND_STROKE)
                    this.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
                    this.initializeElevationOverlay(this@collectLayout.context)
                    this.setShadowRadius(12.dpToPxFloat().plus(0.5f).toInt())
                    this.setShadowColor(Color.parseColor("#E2E2E2"))
                    this.setShadowVerticalOffset(4.dpToPxFloat().plus(0.5f).toInt())
                }
            background = drawable
        }
        // The listener gets the state read from the arguments, and updateCollectState drew that
        // same state above.
        getBinding().layoutCollect.setOnClickListener(InboxCollectToggleListener(this, isCollect))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with setCancelable, a tap outside or the back key dismisses the dialog, which
        // reaches onDismiss.
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        return dialog
    }

    /**
     * The label offers the opposite action: an item already in favourites shows the followed icon
     * with "Unfavorite".
     */
    fun updateCollectState(isCollect: Boolean) {
        if (isCollect) {
            getBinding().ivCollect.setImageResource(R.drawable.mc2_messagecenter_conversation_ic_followed)
            getBinding().tvCollect.setText(R.string.Common_Unfavorite)
        } else {
            getBinding().ivCollect.setImageResource(R.drawable.mc2_messagecenter_conversation_ic_unfollowed)
            getBinding().tvCollect.setText(R.string.Common_Favorite)
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        this.onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleNoDim)
    }
}
