/*
 * Acts as a checked-change callback that stores the new state in the fragment's view model and
 * mirrors it onto the floating shelves switch.
 */
package unnamed

import android.widget.CompoundButton

import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.ui.GiftcardProductCreateFragment

class GiftcardFloatShelvesBinder(
    val fragment: GiftcardProductCreateFragment,
    val binding: GiftcardProductCreateFragmentBinding,
    val listener: ShelvesSwitchListener
) :
    Function2<CompoundButton, Boolean, Unit> {
    override fun invoke(button: CompoundButton, checked: Boolean) {
        fragment.productEditVm.floatShelvesEnabled = checked
        // Update the floating switch without triggering its own listener
        binding.floatShelvesSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = checked
            // The listener is attached again afterwards, so later user toggles on the floating
            // switch still reach the shelves listener.
            setOnCheckedChangeListener(CheckedChangeListenerAdapter(listener, 1))
        }
    }
}
