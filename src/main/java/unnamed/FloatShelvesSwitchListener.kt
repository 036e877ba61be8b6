/*
 * Handles a toggle of the floating shelves switch by storing the new state in the product edit
 * view model and re-syncing the switch.
 */
package unnamed

import android.widget.CompoundButton

import com.eltator.product.ui.ProductEditFragment

class FloatShelvesSwitchListener(
    val f: ProductEditFragment,
    val callback: ShelvesSwitchListener
) : Function2<CompoundButton, Boolean, Unit> {

    override fun invoke(view: CompoundButton, checked: Boolean) {
        f.productEditVm.setOnShelves(checked)
        // Detaching the listener first keeps setting isChecked from calling a listener again.
        f.binding.floatShelvesSwitch.setOnCheckedChangeListener(null)
        f.binding.floatShelvesSwitch.isChecked = checked
        f.binding.floatShelvesSwitch.setOnCheckedChangeListener(
            ShelfSwitchListener(
                callback,
                1
            )
        )
    }
}
