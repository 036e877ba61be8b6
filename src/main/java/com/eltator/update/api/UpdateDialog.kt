/*
 * Shows an app update prompt as a centred dialog fragment that back presses and outside taps do
 * not close. Its content comes from an UpdateUiData, read from the "updateData" argument in
 * onCreate or assigned directly, and bindViews then fills the title, content and buttons in
 * onViewCreated. Button taps call the host-supplied callbacks. When either button's text wraps,
 * adjustButtonLayout stacks the two buttons vertically. An UpdateEvent on the event bus dismisses
 * the dialog.
 */
package com.eltator.update.api

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.update.api.databinding.UpdateDialogBinding
import unnamed.DimensionUtils
import unnamed.EventBus
import unnamed.UpdateEvent
import unnamed.bind
import unnamed.isBlankText
import unnamed.nullToEmpty

class UpdateDialog : BaseDialogFragment<UpdateDialogBinding>() {

    companion object {
        val SIZE_270_DP = DimensionUtils.scaledValue(0.5f, 270).toInt()
    }

    /**
     * When null, the title, content and cancel button are hidden, and the confirm text is set from
     * null.
     */
    var updateData: UpdateUiData? = null
    var onCancelClick: () -> Unit = {}
    var onConfirmClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        // Dismisses the dialog whenever an UpdateEvent arrives while this fragment is observing.
        EventBus.get(UpdateEvent::class.java)
            .observe(this) {
                dismiss()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Combined with setCanceledOnTouchOutside(false), this stops back presses and outside taps
        // from closing the dialog, so it closes through the callbacks, an UpdateEvent or an
        // explicit dismiss.
        isCancelable = false
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(false)
        window?.run {
            // Makes sure the decor view is installed before the attributes are changed
            decorView
            // The attributes are assigned back to the window, so the new width, wrap-content
            // height and centre gravity are applied.
            attributes =
                attributes?.apply {
                    width = DimensionUtils.scaledValue(0.5f, 287).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
        }

        return dialog
    }

    fun bindViews() {
        binding.run {
            val title = updateData?.title
            // A null or blank title hides the view, so it takes up no space in the layout.
            if (title != null && !title.isBlankText()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = updateData?.title?.nullToEmpty()
            } else {
                tvTitle.visibility = View.GONE
            }

            val content = updateData?.content
            if (content != null && !content.isBlankText()) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = updateData?.content?.nullToEmpty()
            } else {
                tvContent.visibility = View.GONE
            }

            tvConfirm.text = updateData?.confirmText?.nullToEmpty()

            val cancelText = updateData?.cancelText
            // Cancel is shown only when it has non-blank text and cancelable is not false, so
            // cancelable = false hides it even when cancelText is set.
            if (cancelText != null && cancelText.isBlankText().not() && updateData?.cancelable != false) {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text = updateData?.cancelText?.nullToEmpty()
                // The line count is read in a posted block because lineCount is known only after
                // the text has been laid out.
                tvCancel.post {
                    val lineCount = tvCancel.lineCount
                    if (lineCount >= 2) {
                        // 按钮布局修改为竖排
                        adjustButtonLayout()
                    }
                }
                // Both buttons are checked, and if both wrap, adjustButtonLayout runs twice; each
                // call assigns the same fixed values, so the result does not change.
                tvConfirm.post {
                    val lineCount = tvConfirm.lineCount
                    if (lineCount >= 2) {
                        // 按钮布局修改为竖排
                        adjustButtonLayout()
                    }
                }
            } else {
                tvCancel.visibility = View.GONE
                // With cancel gone, the confirm button is detached from it and anchored to the
                // parent start with its own start margin.
                val layoutParams =
                    tvConfirm.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.run {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    marginStart = DimensionUtils.scaledValue(0.5f, 24).toInt()
                }
                tvConfirm.layoutParams = layoutParams
            }

            tvCancel.bind {
                onCancelClick()
            }

            tvConfirm.bind {
                onConfirmClick()
            }
            // Content longer than five lines is aligned top-left, so a long text reads as a block;
            // shorter text keeps its layout gravity.
            tvContent.post {
                if (tvContent.lineCount > 5) {
                    tvContent.gravity = Gravity.LEFT or Gravity.TOP
                }
            }
        }
    }

    /**
     * Puts cancel below confirm and pins the two buttons to opposite parent edges, which turns the
     * side-by-side row into a vertical stack.
     */
    fun adjustButtonLayout() {
        binding.run {
            val layoutParams =
                tvCancel.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.run {
                topToBottom = tvConfirm.id
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Adding 0.5 before toInt rounds a positive pixel value to the nearest integer,
                // for example 62.6 becomes 63 instead of 62.
                marginEnd = (24.dpToPxFloat() + 0.5f).toInt()
            }
            tvCancel.layoutParams = layoutParams

            val layoutParams2 =
                tvConfirm.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.run {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = (24.dpToPxFloat() + 0.5f).toInt()
                topMargin = (10.dpToPxFloat() + 0.5f).toInt()
            }
            tvConfirm.layoutParams = layoutParams2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or wrongly typed argument keeps any updateData that was assigned directly;
            // the argument is read before super.onCreate, so it is in place before bindViews runs.
            updateData = it.get("updateData") as? UpdateUiData ?: updateData
        }
        super.onCreate(savedInstanceState)
    }
}
