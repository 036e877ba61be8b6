/*
 * Binds the header row of a country selection list: one row offers "all countries" and another
 * offers a location-based choice. The icons and sub-rows shown depend on the item's selected type
 * and on how many locations are selected. Taps are passed to the two lambdas given to the
 * constructor, each with the matching DiscountCountryType.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountCountrySelectHeaderBinding
import com.eltator.discount.ui.model.DiscountCountryType

class CountrySelectHeaderDelegate(
    val allClickAction: (DiscountCountryType) -> Unit,
    val locationClickAction: (DiscountCountryType) -> Unit,
) : BaseItemDelegate<DiscountCountryHeaderItem, BindingViewHolder<DiscountCountrySelectHeaderBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<DiscountCountrySelectHeaderBinding> =
        BindingViewHolder(DiscountCountrySelectHeaderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BindingViewHolder<DiscountCountrySelectHeaderBinding>,
        item: DiscountCountryHeaderItem,
        position: Int,
    ) {
        val locationCount = item.selectedCount
        val binding = holder.binding
        // Every branch sets all four views explicitly, because a recycled holder may still show
        // the state left by a previous item.
        when(item.selectedType) {
            DiscountCountryType.LOCATION -> {
                binding.allIv.visibility = View.GONE
                binding.locationIv.visibility = View.VISIBLE
                // With no locations picked, the "select" prompt is shown. Otherwise the edit row
                // shows the count, e.g. selectedCount 3 is passed as the string "3" into the
                // string resource.
                if (locationCount == 0) {
                    binding.selectLocation.visibility = View.VISIBLE
                    binding.selectLocationEdit.visibility = View.GONE
                } else {
                    binding.selectLocation.visibility = View.GONE
                    binding.selectLocationEdit.visibility = View.VISIBLE
                    binding.locationCountTv.text =
                        getAppContext().getString(R.string.common_select_x_location, locationCount.toString())
                }
            }

            else -> {
                // Any type other than LOCATION, including ALL, is shown as the "all" choice with
                // both location sub-rows hidden.
                binding.allIv.visibility = View.VISIBLE
                binding.locationIv.visibility = View.GONE
                binding.selectLocation.visibility = View.GONE
                binding.selectLocationEdit.visibility = View.GONE
            }
        }

        // The listeners are set again on each bind so that they always call this delegate's
        // lambdas. The two choice rows go to allClickAction, and the select and edit texts go to
        // locationClickAction.
        setClickAction(binding.all) {
            allClickAction(DiscountCountryType.ALL)
        }
        setClickAction(binding.location) {
            allClickAction(DiscountCountryType.LOCATION)
        }
        setClickAction(binding.selectLocationTv) {
            locationClickAction(DiscountCountryType.LOCATION)
        }
        setClickAction(binding.locationEditTv) {
            locationClickAction(DiscountCountryType.LOCATION)
        }
    }
}
