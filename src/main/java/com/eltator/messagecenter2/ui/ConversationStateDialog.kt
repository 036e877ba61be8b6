/*
 * Shows a small popup next to an anchor row with two actions, follow/unfollow and mark
 * read/unread. The caller passes the current states and the anchor's vertical position and height
 * as arguments. onViewCreated places the window below the anchor if it fits on screen, otherwise
 * above it, then labels both actions by the current state. The caller assigns the callback hooks;
 * within this class only onDismissCallback is called directly, on every dismissal.
 */
package com.eltator.messagecenter2.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.dp
import com.eltator.messagecenter2.databinding.Mc2MessagecenterLayoutPopupConversationCollectBinding
import unnamed.ConversationStateClickListener
import unnamed.DimensionUtils.dpToPxScaled

class ConversationStateDialog : BaseDialogFragment<Mc2MessagecenterLayoutPopupConversationCollectBinding>() {

    /**
     * Hooks the caller can set; a null hook does nothing.
     */
    var collectCallback: (() -> Unit)? = null
    var readCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleNoDim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside or pressing back closes the popup, and both routes reach onDismiss.
        dialog.setCanceledOnTouchOutside(true)
        this.isCancelable = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isCollect = arguments?.getBoolean("EXTRA_COLLECT", false) ?: false
        val isRead = arguments?.getBoolean("EXTRA_READ", false) ?: false
        // Bundle.getInt returns 0 for a missing key, so these !! throw only when there are no
        // arguments at all; a missing position becomes 0.
        val yPos = arguments?.getInt("EXTRA_Y_POS")!!
        val yHeight = arguments?.getInt("EXTRA_Y_HEIGHT")!!

        // 设置弹窗位置和大小
        requireDialog().window?.attributes = requireDialog().window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

            // 调整弹窗位置
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

            // 确保已附加到 Context
            requireContext()

            // 获取系统状态栏高度
            val statusBarHeight = try {
                // getIdentifier returns 0 when the resource is missing, so the status bar height
                // falls back to 0.
                val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
            } catch (e: Resources.NotFoundException) {
                0
            }
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels

            // 计算弹窗尺寸
            val popupHeight = (12.dp + 0.5f).toInt() + dpToPxScaled(0.5f, 96).toInt() + (12.dp + 0.5f).toInt()

            // Example with screenHeight 2400, statusBar 80 and popupHeight 400: anchor y 1000 and
            // height 150 gives 1550 < 2400, so y = 1150 - 80 = 1070 (below). Anchor y 2100 gives
            // 2650, so y = 2100 - 400 - 80 = 1620 (above).
            val finalY = when {
                // 优先尝试显示在锚点下方
                yPos + yHeight + popupHeight < screenHeight ->
                    yPos + yHeight - statusBarHeight

                // 否则显示在锚点上方
                else -> yPos - popupHeight - statusBarHeight
            }

            y = finalY
        }

        updateStatusViews(isCollect, isRead)
        // Each listener keeps the argument states read here, not any later values.
        binding.tvCollect.setOnClickListener(ConversationStateClickListener(this@ConversationStateDialog, isCollect, isRead, 0))
        binding.tvReadStatus.setOnClickListener(ConversationStateClickListener(this@ConversationStateDialog, isCollect, isRead, 1))
    }

    /**
     * Each row shows the action that flips the current state: a followed conversation shows
     * unfollow, and a read one shows set unread with the unread icon.
     */
    fun updateStatusViews(isCollect: Boolean, isRead: Boolean) {
        if (isCollect) {
            binding.ivCollect.setImageResource(R.drawable.mc2_messagecenter_conversation_ic_followed2)
            binding.tvCollect.setText(R.string.Message_setUnfollow)
        } else {
            binding.ivCollect.setImageResource(R.drawable.mc2_messagecenter_conversation_ic_unfollowed)
            binding.tvCollect.setText(R.string.Message_filterTracking)
        }

        if (isRead) {
            binding.ivReadStatus.setImageResource(R.drawable.mc2_conversation_item_read_status_unread)
            binding.tvReadStatus.setText(R.string.Message_setUnread)
        } else {
            binding.ivReadStatus.setImageResource(R.drawable.mc2_conversation_item_read_status_read)
            binding.tvReadStatus.setText(R.string.Message_setRead)
        }
    }

    /**
     * super runs first, so the dialog is already dismissed when the caller's hook fires.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke()
    }
}
