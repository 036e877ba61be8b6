/*
 * Shows the location list held by the activity-scoped ScanAddProductVm and lets the user pick one
 * entry. Scanning is paused while the dialog is open and resumed when it is dismissed. The list is
 * observed from scanVm and refreshed on open. A picked row goes through appBind, which marks it,
 * stores a changed choice in scanVm, clears the old scan results and closes the dialog.
 */
package com.eltator.product.ui.stock.dialog

import unnamed.setItems
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.product.api.model.MyLocationListRsp.LocationAddressResp
import com.eltator.product.databinding.ProductSelectLocationDialogBinding
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import com.eltator.product.ui.stock.vm.SelectLocationVm
import unnamed.AppContextHolder
import unnamed.ETrackSdkModule
import unnamed.LocationItemAdapterDelegate
import unnamed.MultiTypeAdapter
import unnamed.ScreenUtils
import unnamed.observeInFragment
import unnamed.toPixelSize

class SelectLocationDialog : BaseMvvmDialogFragment<ProductSelectLocationDialogBinding, SelectLocationVm>() {

    private val multiTypeAdapter = MultiTypeAdapter()
    private var selectedLocation: LocationAddressResp? = null
    private val scanVm by activityViewModels<ScanAddProductVm>()
    private var locationBinder: LocationItemAdapterDelegate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ETrackSdkModule) {
            this@SelectLocationDialog.reportPage(
            "5595",
            null,
            "051",
            "001"
            // the two trailing null arguments stood for the defaults (component, extras)
        ) }

        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        scanVm.pauseScan()
        // Limit the dialog to 80% of the screen height
        binding.rootView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Index 1 of the screen size is used as the height, so a height of 2000 gives 1600
            // before toPixelSize.
            matchConstraintMaxHeight =
                (ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[1] * 0.8).toPixelSize()
        }

        with(binding.recyclerview) {
            layoutManager = LinearLayoutManager(requireContext())
            // The delegate sends a chosen row to appBind and starts with scanVm's current location
            // marked as selected.
            val binder = LocationItemAdapterDelegate { appBind(it) }.apply {
                selected = scanVm.selectedLocation.value
            }
            locationBinder = binder
            multiTypeAdapter.register(LocationAddressResp::class.java, binder)
            adapter = multiTypeAdapter
        }

        // Each list emission replaces the adapter items, so the refresh below fills the list when
        // its data arrives.
        observeInFragment(this, scanVm.locationList) {
            multiTypeAdapter.setItems(it)
        }

        // Reloaded locations reach the adapter through the observer above.
        scanVm.onlyRefreshLocationList()
    }

    fun appBind(item: LocationAddressResp) {
        selectedLocation = item
        locationBinder?.selected = item
        // A full rebind redraws both the old and the new selected rows.
        binding.recyclerview.adapter?.notifyDataSetChanged()
        val current = scanVm.selectedLocation.value
        // A new choice counts only when no location was set or the name or sequence differs, so
        // picking the same location keeps the scan results.
        if (current == null
            || current.locationName != item.locationName
            || current.locationSeq != item.locationSeq
        ) {
            scanVm.selectedLocation.value = item
            // Results scanned for the previous location are emptied in place and the has-products
            // state is recomputed, or skipped when the list is null.
            scanVm.scanResults.value?.let {
                it.clear()
                scanVm.updateHasProducts()
            }
        }
        dismiss()
    }

    /**
     * Runs on every dismissal, including the one appBind triggers.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        scanVm.resumeScan(false)
    }

}
