package com.eltator.discount.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountNormalItemBinding
import com.eltator.discount.databinding.DiscountSelectRightTitleBinding
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import com.eltator.discount.ui.model.DiscountType
import unnamed.BaseDiscountItem
import unnamed.BindingViewHolder
import unnamed.DiscountInfoUtils
import unnamed.DiscountItemMapper
import unnamed.ItemDelegate
import unnamed.LoadMoreAdapter
import java.io.Serializable

/** The discount list reply as the select page names it; [DiscountItem] is the type of its rows. */
class DiscountCodeListResponse {
    /**
     * A discount row of the select page (every [BaseDiscountItem] is one). [autoDiscountId] is the
     * id of an automatic discount's row and null for a discount code's row.
     */
    interface DiscountItem : Serializable {
        val autoDiscountId: String?
    }
}

/** One automatic discount as the automatic-discount list request returns it. */
typealias AutoDiscountResponse = DiscountActivitySimpleDTO

/** The discount types a discount list is filtered by; [isEmpty] when no type is chosen. */
class DiscountFilterQuery(val types: ArrayList<DiscountType> = arrayListOf()) : Serializable {
    val isEmpty: Boolean get() = types.isEmpty()
}

/**
 * The filter bar row on top of the select list: [fromQuery] is its current filter, and
 * [filterBarCountListener], while a filter is set, is handed the bar so it shows the filter count.
 */
class CouponExtraFilterVo(val fromQuery: DiscountFilterQuery = DiscountFilterQuery()) {
    var filterBarCountListener: ((FilterBar) -> Unit)? = null

    /** A bound filter bar: [selectCountCallback] shows the count of the chosen filters on it. */
    class FilterBar(val selectCountCallback: () -> Unit)
}

/** Binds a discount row of the select page (checkbox, name, status, description, dates); a tap goes to [onItemClick]. */
class DiscountListItemBinder(
    private val onItemClick: (Any?) -> Unit
) : ItemDelegate<Any, DiscountNormalItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DiscountNormalItemBinding
        val row = item as BaseDiscountItem
        // a code's row shows its pick (an automatic discount's row opens its editor)
        binding.checkBox.isVisible = !row.autoDiscount
        binding.checkBox.isSelected = row.selected
        DiscountItemMapper.bindDiscountItem(
            row.discountItemInfo,
            binding.discountItem.nameTv,
            binding.discountItem.statusTv,
            binding.discountItem.descTv,
            binding.discountItem.dateTv
        )
        binding.root.setOnClickListener { onItemClick(row) }
    }
}

/** Binds an automatic discount as the list request returns it; a tap goes to [onItemClick]. */
class AutoDiscountListItemBinder(
    private val onItemClick: (Any?) -> Unit
) : ItemDelegate<Any, DiscountNormalItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DiscountNormalItemBinding
        val discount = item as AutoDiscountResponse
        binding.checkBox.isVisible = false
        DiscountItemMapper.bindDiscountItem(
            DiscountInfoUtils.toActivityItemInfo(discount),
            binding.discountItem.nameTv,
            binding.discountItem.statusTv,
            binding.discountItem.descTv,
            binding.discountItem.dateTv
        )
        binding.root.setOnClickListener {
            onItemClick(object : DiscountCodeListResponse.DiscountItem { override val autoDiscountId = discount.activitySeq })
        }
    }
}

/**
 * Binds the filter bar row: the filter icon, and the count of chosen filters while the row's
 * count listener is set; a tap goes to [onFilterClick].
 */
class DiscountFilterExtraBinder(
    private val onFilterClick: (Any?) -> Unit
) : ItemDelegate<Any, DiscountSelectRightTitleBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DiscountSelectRightTitleBinding
        val filter = item as CouponExtraFilterVo
        binding.ivMoreAct.isVisible = false
        binding.tvFilterBarCount.isVisible = false
        filter.filterBarCountListener?.invoke(CouponExtraFilterVo.FilterBar {
            binding.tvFilterBarCount.isVisible = true
            binding.tvFilterBarCount.text = filter.fromQuery.types.size.toString()
        })
        binding.root.setOnClickListener { onFilterClick(filter) }
    }
}

/** Ends a load-more round: the load-more footers of this adapter may start the next page again. */
fun ConcatAdapter.finishLoadMore() {
    adapters.filterIsInstance<LoadMoreAdapter>().forEach { it.loadingEnabled = false }
}
