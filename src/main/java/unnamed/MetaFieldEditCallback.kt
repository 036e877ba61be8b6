package unnamed

import com.eltator.customer.databinding.CustomerMetafieldTextEditItemBinding
import com.eltator.customer.http.model.SitePage
import com.eltator.customer.ui.dialog.CustomerPageDialog
import com.eltator.customer.ui.adapter.vb.data.dateFormat
import com.eltator.customer.ui.adapter.vb.data.formatter
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import java.util.Calendar
import java.util.Date

/**
 * Takes the value a picker produced for a metafield text row and writes it into the row: its data,
 * the shown text, and the binder's text listener. [source] tells which picker it came from:
 * 0 the date picker (year, month, day, hour, minute), 1 the interval time picker (a DateTime),
 * 2 the page dialog (a SitePage).
 */
class MetaFieldEditCallback(
    private val uiData: CustomerMetaFieldEditTextVM.TextUiData,
    private val binding: CustomerMetafieldTextEditItemBinding,
    private val binder: MetaFieldEditTextBinder,
    private val source: Int,
) : (Int, Int, Int, Int, Int) -> Unit, (TimePickerDelegate.DateTime) -> Unit, CustomerPageDialog.PagePickCallback {

    /** The date picker's result; month is zero-based as in Calendar. */
    override fun invoke(year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
        apply(dateFormat.format(calendar.time))
    }

    /** The interval picker's result. */
    override fun invoke(dateTime: TimePickerDelegate.DateTime) {
        apply(formatDateTime(dateTime.date))
    }

    /** The page dialog's pick (source 2): the page's name is shown and its id kept as the tag, as reference rows keep them. */
    override fun onPagePicked(page: SitePage) {
        uiData.data.tag = page.id
        apply(page.name?.default ?: page.id.orEmpty())
    }

    private fun formatDateTime(date: Date): String = formatter.format(date)

    private fun apply(text: String) {
        uiData.data.text = text
        binding.text.text = text
        binder.textChangeListener.invoke(binder.type, text)
        binder.itemTextChangeListener?.invoke(text, uiData)
    }
}
