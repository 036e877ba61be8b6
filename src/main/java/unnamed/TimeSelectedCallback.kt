package unnamed

import com.eltator.discount.databinding.DiscountTimeModuleBinding
import com.eltator.discount.ui.edit.DiscountTimeModule

/**
 * The time picked for a discount (DateTimePickerClickListener): [kind] 1 sets it as the start,
 * any other kind as the end, through the module's setters with postEvent on, as a user's change.
 */
class TimeSelectedCallback(
    private val module: DiscountTimeModule,
    private val binding: DiscountTimeModuleBinding,
    private val kind: Int
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        if (kind == 1) {
            module.setStartTime(binding, time, true)
        } else {
            module.setEndTime(binding, time, true)
        }
    }
}
