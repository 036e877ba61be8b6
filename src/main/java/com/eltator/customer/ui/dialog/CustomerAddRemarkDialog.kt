/*
 * Shows a dialog where the user types one remark of at most 1000 characters and submits it through
 * CustomerInfoVM.addRemark. A private TextWatcher keeps a character counter and the confirm
 * button's enabled state in step with the text. Sizes are taken from the system screen height.
 * Focus and the soft keyboard are set up in onResume, and the keyboard is hidden again in
 * onDestroyView.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.databinding.CustomerDialogCustomerAddRemarkBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.framework.common.utils.ImeUtil
import unnamed.Logger
import unnamed.MaxLengthInputFilter
import unnamed.TaskInvoker
import unnamed.DimensionUtils
import unnamed.trimBlank

class CustomerAddRemarkDialog : BaseDialogFragment<CustomerDialogCustomerAddRemarkBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares its CustomerInfoVM instance with anything
     * else in that activity that uses it.
     */
    val viewModel by activityViewModels<CustomerInfoVM>()
    private class RemarkTextWatcher(
        private val editText: EditText,
        private val binding: CustomerDialogCustomerAddRemarkBinding,
        private val title: String
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Reads the EditText itself rather than s: with 12 characters typed the label reads title
        // (12/1000), and confirm is enabled only while the trimBlank result is non-empty.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = editText.text?.length ?: 0
            binding.customerDialogRemarkTv.text = "$title (${length}/1000)"

            val length2 = editText.text?.trimBlank()?.length ?: 0
            binding.customerDialogConfirmBtn.isEnabled = length2 > 0

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 修改高度：高度为屏幕高度的88%
        val screenHeight = android.content.res.Resources.getSystem().displayMetrics.heightPixels
        // For a 2000 px tall screen this gives 1760 px, and the EditText below is capped at 600
        // px.
        val dialogHeight = (screenHeight * 0.88).toInt()
        setDialogHeight(dialogHeight)

        val binding = getBinding()

        // 设置标题
        binding.customerDialogTitle.setText(R.string.Common_AddNote)

        // 配置EditText
        binding.customerDialogRemarkEt.apply {
            // 设置最大高度为屏幕高度的30%
            val maxHeight = (screenHeight * 0.3).toInt()
            this.maxHeight = maxHeight

            // 设置最大长度限制为1000
            val maxCharInfo = getString(R.string.Common_MaximumCharacters, 1000)
            // This replaces any filters set in the layout. The watcher is attached before the
            // empty setText, so that call runs it once, which shows title (0/1000) and leaves
            // confirm disabled.
            filters = arrayOf(MaxLengthInputFilter(1000, maxCharInfo))

            // 获取备注标题
            val remarkTitle = getString(R.string.Common_Remarks)

            // 设置文本监听器
            addTextChangedListener(RemarkTextWatcher(this, binding, remarkTitle))
            
            // 初始化数据
            setText("")
        }

        // 隐藏取消按钮
        binding.customerDialogCancelBtn.apply {
            isVisible = false
            setOnClickListener {
                dismiss()
            }
        }

        // 设置确认按钮点击事件
        binding.customerDialogConfirmBtn.setOnClickListener {
            // 发送Action.Save
            // The dialog closes once the remark is saved (TaskInvoker case 23 dismisses it).
            viewModel.addRemark(binding.customerDialogRemarkEt.text.toString(), TaskInvoker(this, 23))
        }

    }

    override fun onResume() {
        super.onResume()
        with(getBinding().customerDialogRemarkEt) {
            requestFocus()
            // Places the cursor after any existing text, then asks ImeUtil to show the keyboard
            // after a delay of 200.
            setSelection(text?.length ?: 0)

            ImeUtil.showImeDelayed(context, this, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(getBinding().customerDialogRemarkEt) {
            // Hide the soft keyboard
            val logger = Logger.global
            // The InputMethodManager is fetched by the input_method service name through this
            // logger, then closes the keyboard for the EditText's window before focus is cleared.
            logger.tag("ImeUtil")
            (DimensionUtils.logAndGetSystemService(logger, "hideIME", arrayOf<Any>(), context, "input_method") as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }
    }
}
