/*
 * Callbacks for two screens. ActionRunnable2 handles a failed attempt to add a live product: it
 * closes the dialog, logs the attempt, and reports failure unless the shared flag is already set.
 * When the keyword check is what failed, it also records the keyword and runs a follow-up action.
 * GenderPickerAction and GenderSelectedAction work as a pair: the first opens a checked menu
 * preset from the fragment's gender code, and the second turns the chosen label back into a code.
 */
package unnamed

import android.os.Bundle
import com.eltator.admin.R
import com.eltator.admin.live.product.viewmodel.LiveProductAddVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.ui.CheckedMenuPopupDialog
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.customer.ui.view.CustomerInfoEditView
import kotlin.jvm.internal.Ref

class ActionRunnable2(val self: LiveProductAddVM, val productName: String, val keywords: String, val param: Ref.BooleanRef, val failureCallback: MultiActionFunction, val action: ActionDispatcher3) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 处理异常结果
        self.dismissDialog()
        val pendingKeywordsList = self.pendingKeywords
        // The tag is set again before each debug line, so both log lines go out under this view
        // model's tag.
        AppLogger.tag("LiveProductAddVM")
        AppLogger.d("add live product error. name=$productName keywords=$keywords.")

        // The shared flag gates the failure callback, so it only runs with false while the flag is
        // still unset.
        if (!param.element) {
            failureCallback(false)
        }
        // 如果是关键词校验失败, 则新增关键词列表
        val apiException = p1 as? ApiException
        if (apiException != null && apiException.code == "KEYWORD_VALIDATED_ERROR") {
            // The check stops the same keyword string from appearing twice in the view model's
            // pending list.
            if (!pendingKeywordsList.contains(keywords)) {
                pendingKeywordsList.add(keywords)
            }

            // 执行关键词失败的后续动作
            action()
            AppLogger.tag("LiveProductAddVM")
            AppLogger.d("validate product key error. name=$productName keywords=$keywords.")
        }
    }
}

class GenderPickerAction(
    private val view: CustomerInfoEditView,
    private val fragment: CustomerBaseInfoFragment,
    private val maleGender: String,
    private val femaleGender: String,
    private val unwilling: String,
    private val unknownGender: String
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        view.setSelect(true)
        // 根据当前的性别编码确定默认选中项
        val selectedGender = when (fragment.viewModel.gender) {
            1 -> maleGender
            2 -> femaleGender
            3 -> unwilling
            else -> unknownGender
        }
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.select_gender)
        val menus = arrayListOf(
            CheckedMenuPopupDialog.CheckedMenu(maleGender),
            CheckedMenuPopupDialog.CheckedMenu(femaleGender),
            CheckedMenuPopupDialog.CheckedMenu(unwilling),
            CheckedMenuPopupDialog.CheckedMenu(unknownGender)
        )
        val selected = CheckedMenuPopupDialog.CheckedMenu(selectedGender, selectedGender)
        val dialog = CheckedMenuPopupDialog()
        dialog.arguments = Bundle().apply {
            putString("title", title)
            // The dialog gets its title, a false "cancel" flag, the preset entry and all four
            // options through its arguments bundle.
            putBoolean("cancel", false)
            putSerializable("selected", selected)
            putSerializable("menus", ArrayList(menus))
        }
        dialog.showFromContext(context)
        // The selection handler gets the same four labels, so it can map the picked value back to
        // a code.
        dialog.onMenuSelected = GenderSelectedAction(maleGender, view, femaleGender, unwilling, unknownGender, fragment)
        dialog.onDismissCallback = ClearSelectionCallback(view, 0)
    }
}

class GenderSelectedAction(
    private val maleGender: String,
    private val view: CustomerInfoEditView,
    private val femaleGender: String,
    private val unwilling: String,
    private val unknownGender: String,
    private val fragment: CustomerBaseInfoFragment
) : Function1<CheckedMenuPopupDialog.CheckedMenu, Unit> {
    override fun invoke(p1: CheckedMenuPopupDialog.CheckedMenu) {
        val selectedGenderOption = p1.value
        // Branches are checked in order, so if two labels are equal the earlier code wins; a value
        // that matches no label changes nothing.
        when (selectedGenderOption) {
            maleGender -> {
                CustomerBaseInfoFragment.onSelectOption(
                    fragment,
                    view,
                    1
                )
                view.setText(maleGender, true)
            }

            femaleGender -> {
                CustomerBaseInfoFragment.onSelectOption(
                    fragment,
                    view,
                    2
                )
                view.setText(femaleGender, true)
            }

            unwilling -> {
                CustomerBaseInfoFragment.onSelectOption(
                    fragment,
                    view,
                    3
                )
                view.setText(unwilling, true)
            }

            unknownGender -> {
                // Choosing the unknown label stores 0, even when the fragment's original code was
                // some other unmapped number.
                CustomerBaseInfoFragment.onSelectOption(
                    fragment,
                    view,
                    0
                )
                view.setText(unknownGender, true)
            }
        }
    }

}
