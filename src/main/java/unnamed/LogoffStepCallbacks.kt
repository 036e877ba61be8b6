package unnamed

import com.eltator.common.ui.CheckedMenuPopupDialog
import com.eltator.shop.databinding.ShopLogoffStep4FragmentBinding
import com.eltator.shop.setting.ui.LogoffStep4Fragment

/**
 * Menu callbacks of the logoff steps; [kind] picks the step's action.
 * - 2: step 4's reason picker: the picked reason becomes the fragment's pending reason (the one
 *   reported with the remark on confirm, and preselected the next time the picker opens) and is
 *   shown in the reason field.
 */
class LogoffStepCallbacks(
    private val fragment: LogoffStep4Fragment,
    private val binding: ShopLogoffStep4FragmentBinding,
    private val kind: Int,
) : (CheckedMenuPopupDialog.CheckedMenu) -> Unit {

    override fun invoke(menu: CheckedMenuPopupDialog.CheckedMenu) {
        when (kind) {
            2 -> {
                val reason = menu.value ?: ""
                fragment.pendingText = reason
                binding.reasonTv.text = reason
            }
        }
    }
}
