package unnamed

import com.eltator.common.databinding.IntervalDialogTimepickerBinding
import com.eltator.common.ui.IntervalTimePickerDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Date picker results, chosen by [kind]: 11 is the day picked for the interval time picker — it
 * becomes the picker's current date ([dateRef]) and is shown in its day title.
 */
class PickerCallbacks(
    private val dateRef: Ref.ObjectRef<*>,
    private val kind: Int,
    private val binding: IntervalDialogTimepickerBinding,
    private val dialog: IntervalTimePickerDialog,
) : (Int, Int, Int, Int, Int) -> Unit {

    /** Month is zero-based as in Calendar. */
    override fun invoke(year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) {
        when (kind) {
            11 -> {
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
                @Suppress("UNCHECKED_CAST")
                (dateRef as Ref.ObjectRef<Any?>).element = calendar.time
                binding.yearTitle.text = dialog.yearFormat.format(calendar.time)
            }

            else -> throw IllegalArgumentException("PickerCallbacks: unknown kind $kind")
        }
    }
}
