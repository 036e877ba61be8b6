package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.api.model.LevelListResponse
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.databinding.DiscountCouponGroupLastItemBinding
import com.eltator.discount.databinding.DiscountCouponGroupNormalItemBinding
import com.eltator.discount.databinding.DiscountCustomerLevelNormalItemBinding
import com.eltator.discount.databinding.DiscountCustomerSelectHeaderBinding
import com.eltator.discount.ui.model.DiscountCustomerType

/** The last selected customer, drawn without a divider under it. */
typealias CustomerLastItem = DiscountCustomerLastItem

/** The last selected customer level, drawn without a divider under it. */
data class CustomerLevelItem(val levelDefinition: LevelListResponse.LevelDefinitionResponse)

typealias CustomerLevelLastItem = CustomerLevelItem
typealias CustomerLevelLastItemDelegate = CustomerLevelItemBinder

/** The last selected customer group, drawn without a divider under it. */
data class CouponGroupLastItem(val group: CouponGroup)

/** Throws for a when branch that the code's own values never reach. */
fun throwUnreachableBranch(): Nothing = throw NoWhenBranchMatchedException()

/**
 * The head of the customer selection: which kind of customers the discount is for (all,
 * customers, groups or levels) and, for the chosen kind, how many are selected.
 */
data class DiscountCustomerHeader(
    val type: DiscountCustomerType,
    val selectedNumber: Int = 0,
)

/**
 * Binds [DiscountCustomerHeader]: the chosen kind is checked and shows its count. Choosing "all"
 * completes the selection ([onSubmit]); the other kinds are passed to [onTypeChange], and their add
 * buttons to [onAdd].
 */
class DiscountCustomerHeaderBinder(
    private val onSubmit: () -> Unit,
    private val onTypeChange: (DiscountCustomerType) -> Unit,
    private val onAdd: (DiscountCustomerType) -> Unit,
) : ItemDelegate<DiscountCustomerHeader, DiscountCustomerSelectHeaderBinding>() {

    override fun bindItem(holder: BindingViewHolder<DiscountCustomerSelectHeaderBinding>, item: DiscountCustomerHeader, position: Int) {
        holder.binding.apply {
            allIv.isSelected = item.type == DiscountCustomerType.ALL
            customerIv.isSelected = item.type == DiscountCustomerType.CUSTOMER
            groupIv.isSelected = item.type == DiscountCustomerType.CUSTOMER_GROUP
            levelIv.isSelected = item.type == DiscountCustomerType.CUSTOMER_LEVEL
            selectCustomer.visibility = if (item.type == DiscountCustomerType.CUSTOMER) View.VISIBLE else View.GONE
            selectGroup.visibility = if (item.type == DiscountCustomerType.CUSTOMER_GROUP) View.VISIBLE else View.GONE
            selectLevel.visibility = if (item.type == DiscountCustomerType.CUSTOMER_LEVEL) View.VISIBLE else View.GONE
            customerCountTv.text = item.selectedNumber.toString()
            groupCountTv.text = item.selectedNumber.toString()
            levelCountTv.text = item.selectedNumber.toString()
            all.setOnClickListener {
                onTypeChange(DiscountCustomerType.ALL)
                onSubmit()
            }
            customer.setOnClickListener { onTypeChange(DiscountCustomerType.CUSTOMER) }
            group.setOnClickListener { onTypeChange(DiscountCustomerType.CUSTOMER_GROUP) }
            level.setOnClickListener { onTypeChange(DiscountCustomerType.CUSTOMER_LEVEL) }
            // the chosen kind's add and edit buttons open its picker
            listOf(addCustomerTv, customerEditTv).forEach { it.setOnClickListener { onAdd(DiscountCustomerType.CUSTOMER) } }
            listOf(addGroupTv, groupEditTv).forEach { it.setOnClickListener { onAdd(DiscountCustomerType.CUSTOMER_GROUP) } }
            listOf(addLevelTv, levelEditTv).forEach { it.setOnClickListener { onAdd(DiscountCustomerType.CUSTOMER_LEVEL) } }
        }
    }
}

/** A selected customer group row. */
class CouponGroupItemBinder : ItemDelegate<CouponGroup, DiscountCouponGroupNormalItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<DiscountCouponGroupNormalItemBinding>, item: CouponGroup, position: Int) {
        holder.binding.groupLayout.nameTv.text = item.searchSaveName
        holder.binding.groupLayout.checkImg.visibility = View.GONE
    }
}

/** The last selected customer group row: its divider is hidden but keeps its space. */
class CouponGroupLastItemDelegate : ItemDelegate<CouponGroupLastItem, DiscountCouponGroupLastItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<DiscountCouponGroupLastItemBinding>, item: CouponGroupLastItem, position: Int) {
        holder.binding.groupLayout.nameTv.text = item.group.searchSaveName
        holder.binding.groupLayout.checkImg.visibility = View.GONE
        holder.binding.groupLayout.line.visibility = View.INVISIBLE
    }
}

/** A selected customer level row. */
class LevelDefinitionItemBinder :
    ItemDelegate<LevelListResponse.LevelDefinitionResponse, DiscountCustomerLevelNormalItemBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<DiscountCustomerLevelNormalItemBinding>,
        item: LevelListResponse.LevelDefinitionResponse,
        position: Int
    ) {
        holder.binding.levelLayout.nameTv.text = item.levelName
        holder.binding.levelLayout.checkImg.visibility = View.GONE
    }
}
