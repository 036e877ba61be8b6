/*
 * Runs the screen that creates or edits one product: it reads its ids from the fragment arguments,
 * wires the activity-scoped edit, media and location view models together, and then starts loading
 * through the edit view model. Loaded states drive the UI: a location-list state shows or hides
 * the product and variant info blocks and closes the progress dialog, while detail and media
 * updates refill the single form row. The confirm button either creates the product and returns
 * its id to the caller, or saves the edit. A copied product's cached detail is removed when the
 * fragment is destroyed.
 */
package com.eltator.product.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.databinding.ProductCreateFragmentBinding
import com.eltator.product.databinding.ProductInfoViewBinding
import com.eltator.product.viewmodel.EditProductLocationVm
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductMediaVM
import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref
import com.eltator.product.api.model.MediaType
import unnamed.CallbackDispatcher
import unnamed.DispatchClickListener
import unnamed.Logger2
import unnamed.ProductDetailBinder
import unnamed.ProductEditAction
import unnamed.ProductInfoAdapter
import unnamed.SkuCheckedListener
import unnamed.ProductDetailCache
import unnamed.observeInFragment

class ProductEditFragment : BaseFragment<ProductCreateFragmentBinding>() {
    var sourceFrom: String? = null
    var copyProductId: String? = null
    private var resultListener: ActivityResultLauncher<Intent>? = null
    private var hasPendingLoad: Boolean = false

    /**
     * Falls back to an empty string when there are no arguments or no "spu_seq" entry.
     */
    internal val productId by lazy { arguments?.getString("spu_seq") ?: "" }

    /**
     * Activity-scoped, so these instances are shared with any other fragment of the same host
     * activity.
     */
    val productEditVm: ProductEditPageVm by activityViewModels()
    val productMediaVm: ProductMediaVM by activityViewModels()
    internal val locationVmLazy: EditProductLocationVm by activityViewModels()

    /** The adapter of the edit list (binding.rcy), attached to it on first use. */
    val adapter: unnamed.MultiTypeAdapter by lazy { unnamed.MultiTypeAdapter().also { binding.rcy.adapter = it } }
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // An argument replaces the current value only when it is a String; a missing or
            // differently typed entry keeps what was there.
            sourceFrom = (it.get("EXTRA_DATA_FROM") as? String) ?: sourceFrom
            copyProductId = (it.get("EXTRA_DATA_COPY_PRODUCT") as? String) ?: copyProductId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A blank or null copy id removes nothing; otherwise the cache entry keyed by that id is
        // removed.
        copyProductId?.takeIf { it.isNotBlank() }?.let {
            Logger2.log("deleteCache $it")
            ProductDetailCache.cache.remove(it)
        }
    }

    override fun initViews() {
        // Links the view models before any observer runs, so the location view model can reach the
        // edit view model through editVm2.
        vm.bindMediaVm(mediaVm)
        locationVmLazy.editVm2 = vm
        hasPendingLoad = false
        observeInFragment(this, vm.productUiState) { state ->
            if (state is ProductUiState.ProductDetailLoad) {
                // The elvis binds tighter than the comparison: a null detail gives 0, so false;
                // totalVariants 3 gives true.
                hasPendingLoad = if (state.detail?.totalVariants ?: 0 <= 0) false else true
            } else if (state is ProductUiState.ProductLocationListLoad) {
                // No location data hides both info blocks; the progress dialog is still dismissed
                // below.
                if (state.result.data == null) {
                    binding.llSpu.root.visibility = View.GONE
                    binding.llSku.root.visibility = View.GONE
                } else {
                    binding.llSpu.root.visibility = View.VISIBLE
                    bindSkuInfo(binding.llSpu)

                    // The variant block is shown only for a single product that has variants; in
                    // every other case it is hidden.
                    if (vm.isSinglePro) {
                        // The detail must already be loaded here, or the !! throws.
                        if (vm.getProductDetail()!!.totalVariants > 0) {
                            bindSkuInfo(binding.llSku)
                            binding.llSku.root.visibility = View.VISIBLE
                        } else
                            binding.llSku.root.visibility = View.GONE
                    } else {
                        binding.llSku.root.visibility = View.GONE
                    }
                }
                dismissProgressDialog()
            }
        }
        // The form: one row of product info, filled from each loaded detail by ProductDetailBinder.
        binding.rcy.layoutManager = LinearLayoutManager(requireContext())
        binding.rcy.adapter = ProductInfoAdapter { row ->
            val info = row as ProductInfoViewBinding
            observeInFragment(this, vm.detailState, ProductDetailBinder(info.basicInfo, info, this, Ref.ObjectRef(),
                Color.parseColor("#F86140"), info, SkuCheckedListener(this, 0), SkuCheckedListener(this, 1)))
            // The media thumbnails follow the media list; a tapped one opens the preview there.
            observeInFragment(this, mediaVm.countLiveData) {
                // ADD entries are filtered out, so the thumbnails show only real media; the list
                // is rebuilt on each count change.
                info.imageModule.bindImages(mediaVm.mediaList.filter { it.type != MediaType.ADD }) { position, item -> CallbackDispatcher(this, 22).invoke(position, item) }
            }
        }
        // Confirm creates the product (the list reloads on RESULT_OK) or saves the edit.
        binding.confirmTv.setOnClickListener {
            if (vm.isCreating) {
                vm.createProduct(requireContext()) { outcome ->
                    if (outcome.isCreatedWithIds) {
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_NEW_SPU", outcome.spuSeq))
                        requireActivity().finish()
                    }
                }
            } else {
                vm.updateProduct { ProductEditAction(this, 2).invoke() }
            }
        }
        // The title bar's more menu: save, copy, view and delete the product.
        binding.moreIv.setOnClickListener(DispatchClickListener(7, this, binding))
        // Loading starts only after the observers and listeners above are in place.
        vm.initWithData(productId, copyProductId)
    }

    /**
     * Short aliases for the two activity-scoped view models.
     */
    private val vm: ProductEditPageVm
        get() = productEditVm

    private val mediaVm: ProductMediaVM
        get() = productMediaVm

    /**
     * Does nothing when spuInfo() is null; the view models are assigned before the bind calls, and
     * a missing default title is passed as an empty string.
     */
    fun bindSkuInfo(it: ProductInfoViewBinding) {
        val sku = vm.afterData.spuInfo()
        if (sku != null) {
            it.locationInfo.skuDetailVm = locationVmLazy
            it.mainInfo.skuDetailVm = locationVmLazy
            it.locationInfo.bindLocations(vm.afterData.productDetail.spu.defaultTitle ?: "", sku)
            it.mainInfo.bindSku(sku)
        }
    }

    fun showCancelEditDialog() {
        val title: String? = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                if (title != null) {
                    putString("title", title)
                }
                putString("content", content)
            }
            // The right button finishes the whole host activity, not just this fragment.
            this.leftClickListener = {
                this@ProductEditFragment.requireActivity().finish()
            }
            this.rightText = this@ProductEditFragment.getString(R.string.Common_Confirm)
        }.showFromContext(requireContext())
    }


}
