/*
 * Shows a dialog that lists a view model's selected locations. onCreate reads the location type
 * from the arguments before super.onCreate runs. onViewCreated then picks the activity-scoped view
 * model that matches that type, caps the dialog's height and fills a recycler with the model's
 * non-null selected locations. Each row holder receives the same view model and redraws the whole
 * list when its callback fires.
 */
package com.eltator.product.ui.stock.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseDialogFragment
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductSelectLocationDialog2Binding
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm
import com.eltator.product.viewmodel.EditProductLocationVm
import com.eltator.product.viewmodel.EditProductSkuLocationVm
import java.io.Serializable
import kotlin.math.roundToInt
import unnamed.AppContextHolder
import unnamed.MultiTypeAdapter
import unnamed.ProductLocationHolder
import unnamed.bindClick
import unnamed.getScreenSize

class SelectLocationDialog : BaseDialogFragment<ProductSelectLocationDialog2Binding>() {
    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var skuDetailVm: SelectLocationView

    /**
     * Passed in the arguments under this enum class's simple name as the key.
     */
    enum class SelectLocationType(val key: String) : Serializable {
        EDIT_SKU("EDIT_SKU"), EDIT_PRODUCT("EDIT_PRODUCT"), EDIT_SKU_PRODUCT("EDIT_SKU_PRODUCT")
    }

    private val skuAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Kept when the arguments are missing or hold no value of this type.
     */
    private var locationType: SelectLocationType = SelectLocationType.EDIT_SKU;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // EDIT_SKU takes the else branch. Each chosen model must implement SelectLocationView to
        // be assigned here.
        skuDetailVm = when (locationType) {
            SelectLocationType.EDIT_PRODUCT -> {
                activityViewModels<EditProductLocationVm>().value
            }

            SelectLocationType.EDIT_SKU_PRODUCT -> {
                activityViewModels<EditProductSkuLocationVm>().value
            }

            else -> {
                activityViewModels<StockProductDetailVm>().value
            }
        }
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)


        // For example, a screen 2000 px tall caps the root at 1600 px.
        val skuDetailLayoutParams = (binding.rootView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // sized from 80% of the screen height
            this.matchConstraintMaxHeight = getScreenSize(AppContextHolder.getAppContext())[1].times(0.8).roundToInt()
        }

        binding.rootView.layoutParams = skuDetailLayoutParams
        binding.ivClose.bindClick {
            this.dismiss()
        }

        with(binding.recyclerview) {
            skuAdapter.register(ProductLocationInfo::class.java, ProductLocationHolder(skuDetailVm) {
                skuAdapter.notifyDataSetChanged()
            })
            adapter = skuAdapter
            // orEmpty turns a null list into an empty one and filterNotNull drops null entries.
            // The copy keeps the adapter's items separate from the model's list.
            skuAdapter.items = skuDetailVm.getSelectedLocations().orEmpty().filterNotNull().toMutableList()
            skuAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        this.arguments?.run {
            // The as? cast gives null for a missing or wrongly typed value, which keeps the
            // current type.
            locationType =
                this[SelectLocationType::class.java.simpleName] as? SelectLocationType? ?: locationType

        }
        // The type is resolved before this call, so it is ready when onViewCreated reads it.
        super.onCreate(savedInstanceState)
    }
}
