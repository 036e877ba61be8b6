package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.eltator.discount.ui.DiscountFilterQuery
import com.eltator.discount.ui.dialog.select.McDiscountFilterDialog

/**
 * Opens the discount filters of a discount list page in [fragmentManager] (the page's [context]
 * is kept for subclasses) and hands the chosen filter back.
 */
open class FilterHolder(
    protected val context: Context?,
    protected val fragmentManager: FragmentManager?
) {

    /**
     * Opens the discount-type filter with [query]'s types ticked. On save, [query] takes the
     * ticked types and is passed to [onResult]; closing the dialog without saving calls nothing.
     */
    fun entranceForDiscountFilter(query: DiscountFilterQuery?, onResult: (DiscountFilterQuery?) -> Unit) {
        val manager = fragmentManager ?: return
        val dialog = McDiscountFilterDialog()
        dialog.arguments = Bundle().apply {
            if (query != null && !query.isEmpty) {
                putSerializable("discount_type", ArrayList(query.types))
            }
        }
        dialog.onFilterConfirm = { types ->
            query?.types?.apply {
                clear()
                addAll(types)
            }
            onResult(query)
        }
        dialog.show(manager, "discount_filter")
    }
}
