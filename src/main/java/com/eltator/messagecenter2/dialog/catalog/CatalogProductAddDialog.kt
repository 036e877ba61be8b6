/*
 * Shows a full-height dialog that hosts a CatalogProductAddFragment under the system bars and
 * checks before closing whether typed data would be lost. onViewCreated picks an insets controller
 * for the SDK level and pads the layout by the bar insets. It also wires the save, outside-tap and
 * back-key paths. Save goes straight to the child fragment's save(). The back key goes through
 * confirmDiscardOnExit, which reads the fragment's fields and media selection and either allows an
 * immediate dismiss or shows a ConfirmDialog and returns false.
 */
package com.eltator.messagecenter2.dialog.catalog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.view.SystemBar
import com.eltator.framework.common.ext.dpToPx
import com.eltator.messagecenter2.databinding.Mc2DialogCatalogCustomProductBinding
import com.eltator.messagecenter2.ui.catalog.CatalogProductAddFragment
import kotlinx.coroutines.launch
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.CancelRequestView
import unnamed.DecorViewInsets
import unnamed.LightStatusBarController
import unnamed.MiscHelper
import unnamed.WindowInsetsBarController
import unnamed.isBlankText

class CatalogProductAddDialog : BaseDialogFragment<Mc2DialogCatalogCustomProductBinding>(),
    CancelRequestView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            MiscHelper.configureWindowCompat(it)
            val windowParams = DecorViewInsets(it.decorView)
            // The newest matching branch wins: API 35 and up uses Api35InsetsController, 30 to 34
            // WindowInsetsBarController, 26 to 29 Api26InsetsController, and anything older
            // LightStatusBarController; for example, API 31 takes the second branch.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    Api35InsetsController(it, windowParams)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    WindowInsetsBarController(it, windowParams)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    Api26InsetsController(it, windowParams)
                }
                else -> {
                    LightStatusBarController(it, windowParams)
                }
            }.apply {
                // light navigation bar, and dark (not light) status-bar icons
                setDebugMode(true)
                setEnabled(true)
            }

            // 处理边距问题
            lifecycleScope.launch {
                // Runs inside lifecycleScope.launch, so the padding lands after onViewCreated
                // returns. A null from getHeight changes nothing. Otherwise the status-bar height
                // becomes the root's top padding, and the bottom inset plus 12dp goes under the
                // form container.
                SystemBar.getHeight(view)?.let { insets ->
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        insets.top, // 系统bar的高度
                        binding.root.paddingRight,
                        binding.root.paddingBottom
                    )

                    binding.flCustomProductAdd.setPadding(
                        binding.flCustomProductAdd.paddingLeft,
                        binding.flCustomProductAdd.paddingTop,
                        binding.flCustomProductAdd.paddingRight,
                        insets.bottom + 12.dpToPx()
                    )
                }
            }
        }

        // 保存按钮
        val fragment =
            childFragmentManager.findFragmentById(R.id.catalogProductAddFragment) as CatalogProductAddFragment
        // The fragment lookup above casts without a null check, so a layout lacking the child
        // fragment throws before any listener is set. The height comes from the system Resources,
        // which report the whole display rather than this app's window.
        this@CatalogProductAddDialog.setDialogHeight(android.content.res.Resources.getSystem().displayMetrics.heightPixels)
        binding.saveTv.setOnClickListener {
            fragment.save()
        }

        // Tapping clickView dismisses right away, skipping the confirmDiscardOnExit check that the
        // back key runs.
        binding.clickView.setOnClickListener {
            dismiss()
        }

        // 拦截返回键，先确认是否放弃已填写的数据
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                // Returning false leaves every other key to default handling.
                return@setOnKeyListener false
            }
            // Only the release runs the check, so one press shows at most one confirm dialog. The
            // press and the release still return true, which keeps the dialog's default back
            // handling from running.
            if (event.action == KeyEvent.ACTION_UP && confirmDiscardOnExit()) {
                dismiss()
            }
            true
        }
    }

    /**
     * 在退出前确认是否需要要放弃数据
     */
    fun confirmDiscardOnExit(): Boolean {
        // 检查数据是否没有变化

        // 都没有填写任何信息的话就是没有修改
        val fragment =
            childFragmentManager.findFragmentById(R.id.catalogProductAddFragment) as CatalogProductAddFragment
        // Reads the child fragment's current inputs; media counts as filled once mediaVM holds any
        // selected item.
        val fragmentBinding = fragment.binding
        val title = fragmentBinding.nameEdt.text.toString()
        val price = fragmentBinding.productPrice.content
        val stock = fragmentBinding.countEdt.text.toString()
        val selectedVToo = fragment.mediaVM.selectedItems

        // Each text field must pass isBlankText and no media may be selected for the form to count
        // as untouched; for example, a price alone is enough to ask before leaving.
        if (title.isBlankText() && price.isBlankText() && stock.isBlankText() && selectedVToo.isEmpty()) {
            return true
        }

        // 弹出对话框告诉用户数据已被修改，询问是否放弃修改
        val catalogTitle = resources.getString(R.string.app_mc_catalog_manage_back)
        val catalogMessage = resources.getString(R.string.app_mc_catalog_manage_back_again)
        val confirmDialog = ConfirmDialog()
        val args = Bundle()
        if (catalogTitle != null) {
            args.putString("title", catalogTitle)
        }
        args.putString("content", catalogMessage)
        confirmDialog.arguments = args
        // The right button is the discard path: it dismisses this dialog, not just the confirm
        // dialog.
        confirmDialog.leftClickListener = {
            this@CatalogProductAddDialog.dismiss()
        }
        confirmDialog.leftText = resources.getString(R.string.Common_Cancel)
        confirmDialog.rightText = resources.getString(R.string.app_mc_catalog_manage_back_yes)
        confirmDialog.rightTextColor = Color.parseColor("#F86140")

        // The confirm dialog gets its title and message through a Bundle under the title and
        // content keys, then is shown with this fragment's context.
        confirmDialog.showFromContext(requireContext())
        // False tells the caller not to dismiss now. Closing happens later, from the confirm
        // dialog's right button.
        return false
    }
}
