/*
 * Shows a single-choice menu built from fragment arguments: a title, an optional cancel button, a
 * list of CheckedMenu entries and the entry that starts selected. Entries are matched by id, so
 * two entries with the same value can still be told apart. A tap first reports the entry to
 * onMenuSelected, then toggles the local selection and redraws the list. onDismissCallback fires
 * once on dismissal.
 */
package com.eltator.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonCheckedMenuPopupBinding
import java.io.Serializable
import unnamed.CheckedMenuDelegate
import unnamed.ClearSelectionCallback
import unnamed.MultiTypeAdapter
import unnamed.ScreenUtils
import unnamed.clickWithTrigger

class CheckedMenuPopupDialog : BaseDialogFragment<CommonCheckedMenuPopupBinding>() {

    /**
     * @property id 菜单id，因为存在菜单内容重复展示的情况，所以需要使用id，如果不传，默认使用value
     */
    data class CheckedMenu(val value: String?, val id: String = value ?: "") : Serializable

    private val title: String? by lazy { arguments?.getString(CommonConst.KEY_MENU_TITLE) }
    private val showCancel: Boolean by lazy { arguments?.getBoolean(CommonConst.KEY_MENU_SHOW_CANCEL) ?: false }
    private val selectedMenu: CheckedMenu? by lazy {
        arguments?.getSerializable(CommonConst.KEY_MENU_SELECTED_ITEM) as? CheckedMenu
    }
    @Suppress("UNCHECKED_CAST")
    private val menus: ArrayList<CheckedMenu> by lazy {
        (arguments?.getSerializable(CommonConst.KEY_MENU_MENU_ITEMS) as? ArrayList<CheckedMenu>) ?: arrayListOf()
    }

    var onMenuSelected: ((CheckedMenu) -> Unit)? = null
    var onDismissCallback: ClearSelectionCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Caps the root at 80 percent of the second value returned by ScreenUtils.getScreenSize.
        binding.root.maxHeight = ScreenUtils.getScreenSize(requireContext())[1] * 0.8f

        // A null title leaves titleTv as the layout defines it; only an empty string hides it.
        title?.let { s ->
            if (s.isNotEmpty()) {
                binding.titleTv.isVisible = true
                binding.titleTv.text = s
            } else {
                binding.titleTv.isVisible = false
            }
        }

        binding.cancel.isVisible = showCancel
        binding.cancel.clickWithTrigger {
            dismiss()
        }

        // Local copy captured by both delegate lambdas: the click lambda rewrites it and the check
        // lambda reads it, so the selection lives only as long as this view.
        var selectedMenu = selectedMenu
        val adapter = MultiTypeAdapter()
        adapter.register(CheckedMenu::class.java, CheckedMenuDelegate({
            onMenuSelected?.invoke(it)
            // Id check: tapping the currently selected entry again clears the selection.
            selectedMenu = if (selectedMenu?.id == it.id) {
                null
            } else {
                it
            }
            adapter.items = menus
            adapter.notifyDataSetChanged()
        }, {
            it.id == selectedMenu?.id
        }))
        binding.menuRcy.adapter = adapter
        adapter.items = menus
        adapter.notifyDataSetChanged()
        // Lays out the root again once the list holds its items, so the wrap-content dialog height
        // follows the filled list.
        binding.menuRcy.post {
            binding.root.requestLayout()
        }
    }

    /**
     * The callback is cleared after its first call, so a repeated dismissal does not fire it
     * twice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        onDismissCallback = null
        super.onDismiss(dialog)
    }
}
