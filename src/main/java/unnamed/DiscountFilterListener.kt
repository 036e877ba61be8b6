package unnamed

import com.eltator.discount.databinding.DiscountOptActivityBinding
import com.eltator.discount.ui.DiscountOptActivity
import kotlin.jvm.internal.Ref

/**
 * The filter holder the discount batch page ([activity], its [binding]) gives its select fragment,
 * so that the fragment's filters open in the batch page. [selectCount] is the page's shared count
 * of ticked discounts; [kind] 0 is the batch page's select list.
 */
class DiscountFilterListener(
    val activity: DiscountOptActivity,
    val kind: Int,
    val selectCount: Ref.IntRef,
    val binding: DiscountOptActivityBinding
) : FilterHolder(activity, activity.supportFragmentManager)
