package unnamed

import android.widget.CompoundButton
import com.eltator.shop.databinding.ShopFragmentFingerAuthSetBinding
import com.eltator.shop.setting.ui.FingerSettingFragment

/**
 * The fingerprint switch of [fragment]'s settings: turning it on or off shows or hides the rate
 * rows and stores the new open state (see setAuthVisibility).
 */
class FingerSwitchListener(
    val fragment: FingerSettingFragment,
    val binding: ShopFragmentFingerAuthSetBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(FingerSettingFragment) { binding.setAuthVisibility(isChecked) }
    }
}
