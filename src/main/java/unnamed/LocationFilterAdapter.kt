/*
 * Binds one stock-location row of a filter list. It sets the name, shows an empty-selection
 * warning on the first row, and picks the disable text, enabled state and checkbox icon from the
 * row's selection and its quantities. A selected row is disabled when promised or unavailable
 * stock is positive, or when a purchase or transfer order exists. An unselected row that is in
 * selectedIds shows its quantity instead. Every click forwards the item to callback.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductItemFillterLocationBinding
import com.eltator.product.ui.fillter.location.FillterLocationVm

class LocationFilterAdapter(
  val selectedIds: ArrayList<String>?,
  val viewModel: FillterLocationVm?,
  val callback: (SelectItem<ProductLocationInfo>) -> Unit
) : GenericBaseBinding<ProductLocationInfo, ProductItemFillterLocationBinding>() {
  override fun bindViewHolder(
    holder: RecyclerView.ViewHolder,
    data: SelectItem<ProductLocationInfo>,
    position: Int
  ) {
    val binding = (holder as BindingViewHolder<*>).binding as ProductItemFillterLocationBinding
    val productLocationInfo = data.item as ProductLocationInfo
    binding.cbSelect.text = productLocationInfo.locationName
    // Shown only at position 0, and only when the view model's result has no selected ids or the
    // view model or result is null.
    binding.emptyWarn.visibility =
      if ((viewModel?.getSelectResult()?.allSelectedIdsSorted.isNullOrEmpty() && position == 0)) View.VISIBLE else View.GONE
    if (data.selected) {
      var tvDisableText: String? = null
      // The checks run in order, so the first matching reason wins; a null field counts as zero or
      // false.
      if ((productLocationInfo.promiseQty ?: 0) > 0) { // 承诺库存 > 0
        tvDisableText =
          AppContextHolder.getAppContext().getString(R.string.product_location_disable_explain1)
      } else if ((productLocationInfo.unavailableQty ?: 0) > 0) { // 不可用库存 > 0
        tvDisableText =
          AppContextHolder.getAppContext().getString(R.string.product_location_disable_explain2)
      } else if ((productLocationInfo.hasPurchaseOrder ?: false) || (productLocationInfo.hasStockTransferOrder ?: false)) {
        // 有采购单/转移单
        tvDisableText =
          AppContextHolder.getAppContext().getString(R.string.product_location_disable_explain3)
      }
      if (tvDisableText != null) {
        binding.tvDisable.visibility = View.VISIBLE
        binding.tvDisable.text = tvDisableText
        binding.root.isEnabled = false
        binding.cbSelect.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.common_ic_multi_check_box_selected_disable,
          0,
          0,
          0
        )
      } else {
        binding.tvDisable.visibility = View.GONE
        // Set back explicitly because a recycled holder may still carry the disabled state of
        // another row.
        binding.root.isEnabled = true
        binding.cbSelect.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.common_ic_multi_check_box_selected,
          0,
          0,
          0
        )
      }
    } else {
      // 未选中
      if (selectedIds?.contains(productLocationInfo.locationId) == true) {
        // A null quantity counts as zero and hides the text.
        if ((productLocationInfo.quantity ?: 0) != 0) { // 数量不为0
          binding.tvDisable.visibility = View.VISIBLE
          binding.tvDisable.text = AppContextHolder.getAppContext().getString(
            R.string.product_location_disable_explain4,
            (productLocationInfo.quantity ?: 0).toThousandText()
          )
        } else {
          binding.tvDisable.visibility = View.GONE
        }
      } else {
        binding.tvDisable.visibility = View.GONE
      }
      binding.root.isEnabled = true
      binding.cbSelect.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.common_ic_multi_check_box_unselect,
        0,
        0,
        0
      )
    }
    // The listener is replaced on every bind, so it always targets the current item.
    binding.root.onClick {
      callback(data)
    }
  }
}
