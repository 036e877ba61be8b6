/*
 * Hosts a selection fragment full-screen inside a dialog and turns the fragment's results into the
 * dialog's callbacks. The subclass supplies the fragment through createFragment and the title
 * through formatTitle, and onViewCreated commits the fragment and routes its resultCallback. In
 * single-select mode a result is forwarded at once. In multi-select mode the latest result is held
 * until the done button is tapped. When selectCallback is set it receives the result and the
 * dialog stays open; otherwise resultCallback fires and the dialog dismisses itself.
 */
package com.eltator.common.ui.select

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.list.select.SelectConfig
import unnamed.ScreenUtils
import unnamed.clickCache

/**
 * 通用选择Dialog
 */
abstract class AbsSelectDialog<T> : BaseDialogFragment<CommonTitleSelectDialogBinding> {

    /** 选择回调（不为空时弹窗不可取消） */
    var selectCallback: ((DialogFragment, SelectResult<T>) -> Unit)? = null

    /** 结果回调 */
    var resultCallback: ((SelectResult<T>) -> Unit)? = null

    /** 传给选择列表的数量回调 */
    var countCallback: ((Int) -> Unit)? = null

    var initialSelected: ArrayList<String>? = null

    constructor() : super()

    /**
     * Only config goes into the arguments bundle; the selected ids are copied into the
     * initialSelected field.
     */
    constructor(config: SelectConfig?, selectedIds: List<String>?) : super() {
        arguments = Bundle().apply { putSerializable("config", config) }
        if (selectedIds != null) {
            initialSelected = ArrayList(selectedIds)
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is read when the dialog is built, so selectCallback must be assigned before the
        // dialog is shown for it to make the dialog non-cancelable.
        isCancelable = selectCallback == null
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setWindowAnimations(R.style.DialogAnimation)
                setGravity(Gravity.CENTER)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = lp
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = arguments?.getSerializable("config") as? SelectConfig

        // 设置弹窗高度
        val screenHeight = ScreenUtils.getScreenSize(requireContext())[1]
        // With no config the height defaults to 90% of the screen, so a 2000 px screen gives 1800.
        val dialogHeight = (screenHeight * (config?.heightPercent ?: 0.9f)).toInt()
        setDialogHeight(dialogHeight)
        // A null config or any max other than 1 gives true (multi-select); only max == 1 gives
        // false.
        val isMultiSelect = config?.max?.let { it != 1 } != false

        binding.apply {
            space.updateLayoutParams {
                height = (ScreenUtils.getScreenSize(requireContext())[1] * 0.1f).toInt()
            }
            doneTv.visibility = if (!isMultiSelect) View.GONE else View.VISIBLE
            titleTv.text = formatTitle(initialSelected?.size ?: 0)
        }

        // Shared by the fragment callback and the done button. It stays null until the first
        // result arrives, so tapping done does nothing before that.
        var selectResult: SelectResult<T>? = null
        val fragment = createFragment(config, initialSelected)
        fragment.apply {
            resultCallback = { result ->
                selectResult = result

                onSelectResult(result)

                if (!isMultiSelect) {
                    val onSelect = selectCallback
                    if (onSelect != null) {
                        onSelect(this@AbsSelectDialog, result)
                    } else {
                        this@AbsSelectDialog.resultCallback?.invoke(result)
                        dismiss()
                    }
                }
            }
            // Copied once here, so assigning the dialog's countCallback after the view is created
            // does not reach the fragment.
            countCallback = this@AbsSelectDialog.countCallback
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.selectContainer, fragment)
            .commitAllowingStateLoss()

        binding.apply {
            // dismiss() is called directly, so tapping the space closes the dialog even when
            // isCancelable is false.
            space.clickCache { dismiss() }
            doneTv.clickCache {
                val result = selectResult ?: return@clickCache
                val onSelect = selectCallback
                if (onSelect != null) {
                    onSelect(this@AbsSelectDialog, result)
                } else {
                    resultCallback?.invoke(result)
                    dismiss()
                }
            }
        }

        // 子类可对 fragment 做额外初始化
        onSelectFragmentCreated(fragment)
    }

    abstract fun createFragment(config: SelectConfig?, selectedIds: ArrayList<String>?): AbsSelectFragment<T, *>
    abstract fun formatTitle(selectedCount: Int): String
    /**
     * Runs after the commit is scheduled. Because the commit is asynchronous, the fragment's views
     * may not exist yet.
     */
    open fun onSelectFragmentCreated(fragment: AbsSelectFragment<T, *>) {}
    open fun onSelectResult(result: SelectResult<T>) {}
}
