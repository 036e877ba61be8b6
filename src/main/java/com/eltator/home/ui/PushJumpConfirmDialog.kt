/*
 * Shows a centered confirmation dialog for a shop jump that came from a push, built from a
 * PushJumpInfo taken from the arguments or set on the field before showing. onCreate reads that
 * info first, and onViewCreated then clears the pending jump globals and fills in the logo and
 * shop name. Confirm launches a coroutine that joins the shop and navigates within ten seconds.
 * Cancel only dismisses.
 */
package com.eltator.home.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.home.databinding.HomePushJumpConfirmDialogBinding
import com.eltator.pushsingle.PushJumpInfo
import unnamed.DimensionUtils
import unnamed.ImageCallback
import unnamed.JumpInfo
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.bindClick
import unnamed.load
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class PushJumpConfirmDialog : BaseDialogFragment<HomePushJumpConfirmDialogBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.decorView
            val params = window.attributes?.apply {
                // Fixed width from DimensionUtils.scale; the height follows the content.
                width = DimensionUtils.scale(0.5f, 345).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window.attributes = params
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pending jump is handled by this dialog, so drop it
        Logger2.instance.log("clearJumpInfo")
        JumpInfo.pendingShop = null
        JumpInfo.pendingAction = null
        // A null or blank logo skips loading, so the layout's default image stays.
        if (!jumpInfo?.shopLogo.isNullOrBlank()) {
            binding.ivShopHead.load(jumpInfo?.shopLogo, ImageCallback(27))
        }
        binding.tvShopName.text = jumpInfo?.shopName
        binding.tvConfirm.bindClick {
            confirmJump()
        }
        binding.tvCancel.bindClick {
            dismiss()
        }
    }

    var jumpInfo: PushJumpInfo? = null

    /** The confirm button: joins the pushed shop and goes to it (also HomeClickListener kind 1). */
    internal fun confirmJump() {
        // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed mid-request.
        lifecycleScope.launch {
            val result = safeRunMain {
                showMessage("")
                // Past ten seconds withTimeout throws instead of waiting on a join that never
                // returns.
                withTimeout(10_000L) {
                    // With no ShopAccountService registered, the block yields null and the dialog
                    // is still dismissed below.
                    val service = ServiceLocator.get(ShopAccountService::class.java) ?: return@withTimeout null
                    service.joinShopAndGotoMain(requireContext(), null, jumpInfo?.handle, jumpInfo?.jumpAction)
                }
                dismiss()
                dismissAllowingStateLoss()
            }
            // An error or timeout skips the dismissals inside the block, so this closes the dialog
            // on that path.
            if ((result as? SafeRunResult.Error)?.exception != null) {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An argument wins over a value set on the field; without one, the field value is kept.
        jumpInfo = arguments?.get("JumpShopInfo") as? PushJumpInfo ?: jumpInfo
        super.onCreate(savedInstanceState)
    }
}
