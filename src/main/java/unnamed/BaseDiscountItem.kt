package unnamed

import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.ui.DiscountCodeListResponse
import com.eltator.discount.http.model.DiscountActivitySimpleDTO

/**
 * A row of a discount list (discount codes or automatic discounts), built by DiscountItemMapper:
 * the first row, the middle rows, the last row, or a lone row. [selected] marks a row picked in a
 * selection list; [isFirst] is set by the mapper.
 */
abstract class BaseDiscountItem : DiscountCodeListResponse.DiscountItem {
    abstract val discountItemInfo: DiscountItemInfo
    var selected: Boolean = false
    var isFirst: Boolean = false

    /** Automatic discounts are built from DiscountActivitySimpleDTO, codes from coupons. */
    val autoDiscount: Boolean get() = discountItemInfo.info is DiscountActivitySimpleDTO

    /** The automatic discount's id (its activitySeq); null on a discount code's row. */
    override val autoDiscountId: String? get() = discountItemInfo.activitySeq.takeIf { autoDiscount }
}

/** The first row of a list of several discounts; [title] and [marginTop] head the group. */
data class DiscountItem(
    val isChainStore: Boolean,
    val shopId: String?,
    override val discountItemInfo: DiscountItemInfo,
    val title: String? = null,
    val marginTop: Boolean = false,
) : BaseDiscountItem()

/** The only row of a list of one discount; [title] and [marginTop] head it like a first row. */
data class SingleDiscountItem(
    val isChainStore: Boolean,
    val shopId: String?,
    override val discountItemInfo: DiscountItemInfo,
    val title: String? = null,
    val marginTop: Boolean = false,
) : BaseDiscountItem()

/** The lone row, under the names the discount home and its click handler use. */
typealias HeaderItem = SingleDiscountItem
typealias DiscountListItem = SingleDiscountItem

/** A middle row of a list of discounts. */
data class OtherDiscountItem(
    override val discountItemInfo: DiscountItemInfo,
) : BaseDiscountItem()
