/*
 * Shows the SKU's selected locations as a list, with one LocationQuantityHolder row per
 * ProductLocationInfo, plus a header text and an edit-location entry. bindLocations builds a new
 * adapter on each call and reads the loading state and the header from skuDetailVm, so skuDetailVm
 * should be set first. Fulfillment-type SKUs hide the edit and sale labels.
 */
package com.eltator.product.ui.stock.detail

import unnamed.setItems
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.databinding.ProductStockDetailLocationInfoBinding
import unnamed.BoundUiUpdater
import unnamed.ClickHandler
import unnamed.LocationQuantityHolder
import unnamed.ActionDispatcher2
import unnamed.TypeMappedAdapter
import unnamed.ViewClickBinder

class StockLocationInfo @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ShapeConstraintLayout(context, attributeSet, 0) {

    val binding: ProductStockDetailLocationInfoBinding =
        ProductStockDetailLocationInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var skuDetailVm: SelectLocationView? = null

    fun bindLocations(productTitle: String?, sku: Sku) {
        binding.run {
            // The header comes from skuDetailVm's sku rather than the sku argument, and is null
            // while skuDetailVm is unset.
            tvSaleLocationData.text = skuDetailVm?.getSku()?.locationInfoDisplayName
            recyclerview.apply {
                // A fresh adapter is made per bind, so the row flags captured below reflect the
                // current loading state.
                val multiAdapter = TypeMappedAdapter(null, 7)
                // Rows get whether infiniteStock is exactly false and whether skuDetailVm is
                // loading; a null view model counts as not loading.
                multiAdapter.register(
                    ProductLocationInfo::class.java, LocationQuantityHolder(
                        sku.infiniteStock == false,
                        skuDetailVm?.isLoading() == true,
                        BoundUiUpdater(
                            20,
                            this@StockLocationInfo,
                            binding
                        ),
                        // a tap opens the stock editor of this SKU at that location
                        ActionDispatcher2(
                            sku,
                            20,
                            this@StockLocationInfo,
                            productTitle.orEmpty()
                        )
                    )
                )
                // A null selected list is shown as an empty list.
                multiAdapter.setItems(sku.getSelectedLocationList() ?: emptyList())

                adapter = multiAdapter
            }
            val isFulLocation = sku.locationType == BaseSku.LocationType.FULFILLMENT.key
            if (isFulLocation) {
                tvEditLocation.visibility = View.GONE
                tvSale.visibility = View.GONE
            } else {
                tvEditLocation.visibility = View.VISIBLE
                tvSale.visibility = View.VISIBLE
            }
            // The edit-location tap is bound even when the label is hidden.
            ViewClickBinder.bind(tvEditLocation, ClickHandler(29, sku, this@StockLocationInfo))
        }
    }

    companion object{
        const val DEFAULT_ZERO = 0
    }

}
