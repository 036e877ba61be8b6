/*
 * Shows paged stock search results as rows with an image, a title, attributes, an item number and
 * a stock quantity. Tapping a row opens product detail under the inventory-edit title. Tapping the
 * stock area opens StockSearchDispatchActivity with the item wrapped in a Parcelable. When the
 * view model's selected location is a fulfillment location, the quantity is grayed out and the
 * stock area is made unclickable instead. Items are compared by whole-object equality.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductStockItemBinding
import com.eltator.product.viewmodel.ProductStockListVm

class StockListAdapter(val viewModel: ProductStockListVm) :
        PagingDataAdapter<StockSearchResponse, StockItemViewHolder>(object :
                DiffUtil.ItemCallback<StockSearchResponse>() {
            override fun areItemsTheSame(
                    oldItem: StockSearchResponse,
                    newItem: StockSearchResponse,
            ): Boolean {
                // Because identity is full equality, any changed field makes DiffUtil treat the
                // row as removed and reinserted rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: StockSearchResponse,
                    newItem: StockSearchResponse,
            ): Boolean {
                return oldItem == newItem
            }
        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockItemViewHolder {
        // The binding is inflated without a parent, so the root gets no layout params from XML.
        // They are set just below, with full width and wrap-content height.
        val binding = ProductStockItemBinding.inflate(LayoutInflater.from(parent.context))
        val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = dpToPx(0.5F, 12).toInt()
        binding.root.layoutParams = params
        return StockItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockItemViewHolder, position: Int) {
        // getItem returns null for paging placeholders that are not loaded yet. Such rows are left
        // showing whatever the recycled view held.
        getItem(position)?.let { item->
            val viewModel = viewModel
            with(holder.binding) {
                // The first entry of imageList is used. If that list is null or empty, the first
                // entry of productImageList is used, and if both are missing, null is passed to
                // the loader.
                ImageLoader.load(ivProduct, item.imageList?.firstOrNull() ?: item.productImageList?.firstOrNull(), ImageCallback())
                tvProductName.text = item.title
                tvProductSku.text = item.getAttributeDisplayName()
                // Blank text hides the view, so a row with no attributes or no item number
                // collapses that line.
                tvProductSku.visibility =
                        if (tvProductSku.text.toString()
                                .isBlank()) View.GONE else View.VISIBLE
                tvProductItemcode.text = item.itemNo
                tvProductItemcode.visibility =
                        if (tvProductItemcode.text.toString()
                                .isBlank()) View.GONE else View.VISIBLE
                // A null stock is shown as 0.
                tvQuantity.text = (item.stock ?: 0).toText()

                // The listener captures this item, so it is set again on every bind to match the
                // recycled row.
                root.clicked {
                    // If there is no top activity, the tap does nothing.
                    ActivityUtils.getTopActivity()?.let {
                        ProductDetailActivity.start(
                                it,
                                ProductItemVo(
                                        id = item.productId,
                                        itemNo = item.itemNo,
                                        title = item.title,
                                ),
                                it.getString(R.string.product_inventory_edit),
                                needTabCheck = false
                        )
                    }
                }
                // A null location or a null fulfillment flag counts as not fulfillment, which
                // keeps the stock area clickable.
                if (viewModel.selectedLocation.value?.fulfillment == true) {
                    // gray
                    tvQuantity.setTextColor(Color.parseColor("#B8BECC"))
                    viewStock.isClickable = false
                } else {
                    // The text color is set in both branches, so a recycled row does not keep the
                    // other color.
                    tvQuantity.setTextColor(Color.parseColor("#474f5e"))
                    viewStock.clicked {

                        val bundle = Bundle()
                        // The started screen reads the item from this bundle key.
                        bundle.putParcelable(Constants.BundleKey.BUNDLE_KEY_STOCK_SEARCH_ITEM, ProductStockWrapParcelable(item))

                        ActivityUtils.getTopActivity()?.let {
                            BaseActivity.StartActivityOptionData(
                                    it,
                                    StockSearchDispatchActivity::class.java,
                                    startBundle = bundle).startFragmentOrDialogFragment()
                        }
                    }
                }
            }
        }
    }
}
