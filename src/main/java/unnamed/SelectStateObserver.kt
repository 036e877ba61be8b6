package unnamed

import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.databinding.CommonSelectDialogBinding

/**
 * The picker's done button: kind 0 takes the multi-select count (enabled above 0, with the count
 * in its text), any other kind takes the single-select flag (enabled when something is selected).
 */
class SelectStateObserver(
    @JvmField val binding: CommonSelectDialogBinding,
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val doneTv = binding.doneTv
        when (kind) {
            0 -> {
                val count = (value as Int?) ?: 0
                doneTv.isEnabled = count > 0
                doneTv.text = fragment.getString(R.string.number_confirm_add_product, count.toString())
            }
            else -> {
                val hasSelection = value == true
                doneTv.isEnabled = hasSelection
                doneTv.text = fragment.getString(if (hasSelection) R.string.done else R.string.Common_Confirm)
            }
        }
    }
}
