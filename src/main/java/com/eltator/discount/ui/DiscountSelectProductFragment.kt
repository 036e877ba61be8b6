/*
 * Runs a page where the user picks what a discount applies to: all, chosen products, chosen
 * sortations or SKUs. Arguments configure the page. A companion cache carries the earlier
 * selection in, and carries the confirmed one out beside an Activity result. One header row,
 * driven by callbacks given to DiscountProductSelectAdapter, switches the type, opens the picker
 * dialogs and reports the once flag and the count. Each refresh method rebuilds the whole list for
 * one type, and the view model's copy LiveData trigger the same refreshes once it is seeded and
 * asked for data.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.product.api.select.SelectProductConfig
import com.eltator.product.api.select.SelectProductDialog
import com.eltator.product.api.select.SelectProductSortationDialog
import com.eltator.baseui.UiState
import com.eltator.discount.databinding.DiscountSelectProductFragmentBinding
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.vm.DiscountSelectProductPageVM
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import unnamed.DiscountProductBinder
import unnamed.DiscountProductHeaderItem
import unnamed.DiscountProductLastItem
import unnamed.DiscountProductSelectAdapter
import unnamed.DiscountProductSortationLastItem
import unnamed.MultiTypeAdapter
import unnamed.ProductItemDelegate
import unnamed.ProductSortationBinder
import unnamed.ProductSortationDelegate

class DiscountSelectProductFragment : BaseFragment<DiscountSelectProductFragmentBinding>() {

    /**
     * These lists live in the companion, so one set is shared by every instance in the process.
     * initViews copies them into the selection, and a confirmed finishWithResult rewrites them,
     * which is how a reopened page shows the last confirmed choice.
     */
    companion object {
        val cachedProducts = arrayListOf<ProductItem>()
        val cachedSortations = arrayListOf<ProductSortation>()
        val cachedSkus = arrayListOf<String>()
    }

    var confirmed = false
    var showAll = true
    var showSku = false
    var onlyOnce:Boolean? = null
    var showCustomerGet = false
    var isEditAutoDiscount = false//是否是编辑自动优惠
    var productFirst = false

    /**
     * The property setter is renamed because its default JVM name would clash with the
     * setProductType(DiscountProductType) function below, which has the same signature.
     */
    @set:JvmName("setProductTypeValue")
    var productType: DiscountProductType = DiscountProductType.ALL
    val selectedProducts = arrayListOf<ProductItem>()
    val selectedSortations = arrayListOf<ProductSortation>()
    val selectedSkus = arrayListOf<String>()
    var productGetCount:Int? = null
    var autoDiscountConditionNeverOver:Int? = null
    var isAutoDiscount:Boolean? = null
    var benefitConditionCount :Int? = null
    /**
     * This is assigned in initViews, so calling any refresh method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter:MultiTypeAdapter
    var needDisableAll: Boolean = false

    /**
     * The provider is scoped to this fragment, so the view model and its initialized flag outlive
     * view recreation.
     */
    val viewModel:DiscountSelectProductPageVM by lazy {
        ViewModelProvider(this)[DiscountSelectProductPageVM::class.java]
    }


    override fun initViews() {
        val pageTitle = arguments?.getString("TITLE")?: ""
        // Bundle.getBoolean returns false for a missing key, so the elvis fallbacks here only
        // apply when there is no arguments bundle at all. A bundle without SHOW_ALL gives false,
        // not true.
        showAll = arguments?.getBoolean("SHOW_ALL")?: true
        showSku = arguments?.getBoolean("SHOW_SKU")?: false
        // This stays null when the key is absent, which differs from showing false. If the key is
        // present, its stored value is used.
        onlyOnce = arguments?.takeIf { it.containsKey("ONLY_ONCE") }?.getBoolean("ONLY_ONCE", true)
        showCustomerGet = arguments?.getBoolean("SHOW_CUSTOMER_GET")?: false
        isEditAutoDiscount = arguments?.getBoolean("is_edit_auto_discount")?: isEditAutoDiscount
        productFirst = arguments?.getBoolean("PRODUCT_FIRST")?: false
        // Bundle.getInt yields 0 for a missing key, so this is null only when arguments is null.
        productGetCount = arguments?.getInt("PRODUCT_GET_COUNT")
        productType = arguments?.getSerializable("SELECT") as? DiscountProductType ?: DiscountProductType.ALL
        autoDiscountConditionNeverOver = arguments?.getInt("auto_discount_condition_never_over")
        isAutoDiscount = arguments?.getBoolean("is_auto_discount")?: isAutoDiscount
        benefitConditionCount = arguments?.takeIf { it.containsKey("BENEFIT_CONDITION_COUNT") }?.getInt("BENEFIT_CONDITION_COUNT", 0)


        // The selection starts from the shared cache, not from arguments.
        selectedProducts.addAll(cachedProducts)
        selectedSortations.addAll(cachedSortations)
        selectedSkus.addAll(cachedSkus)

        binding.titleBar.setTitleText(pageTitle)
        binding.titleBar.setOnLeftIconClickCallback {
            finishWithResult()
        }

        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(DiscountProductHeaderItem::class.java, DiscountProductSelectAdapter(
            benefitConditionCount,
            autoDiscountConditionNeverOver,
            isAutoDiscount,
            productFirst,
            { type ->
                // The flag makes finishWithResult report RESULT_OK; the back icon leaves it false.
                confirmed = true
                pick(type)
            },
            { once ->
                onlyOnce = once
            },
            {
               //点击选择类型
                confirmed = true
                // DiscountProductType.valueOf throws IllegalArgumentException if the callback
                // passes a name that is not an enum constant.
                setProductType(DiscountProductType.valueOf(it))
            },
            { count ->
                productGetCount = count
            },
            needDisableAll

        ))

        multiTypeAdapter.register(ProductItem::class.java, ProductItemDelegate())
        multiTypeAdapter.register(DiscountProductLastItem::class.java, DiscountProductBinder())
        multiTypeAdapter.register(ProductSortation::class.java, ProductSortationDelegate())
        multiTypeAdapter.register(DiscountProductSortationLastItem::class.java, ProductSortationBinder())
        adapter = multiTypeAdapter

        binding.productRcy.adapter = multiTypeAdapter

        // The list is redrawn according to the current productType, not according to which data
        // arrived. In SORTATION mode a product update changes nothing.
        viewModel.productsCopy.observe(viewLifecycleOwner) { items ->
            when (productType) {
                DiscountProductType.PRODUCT -> refreshProductAdapter()
                DiscountProductType.ALL -> refreshAllAdapter()
                DiscountProductType.PRODUCT_SKU -> refreshSkuAdapter()
                else -> Unit
            }
        }

        viewModel.sortationsCopy.observe(viewLifecycleOwner) { items ->
            if (productType == DiscountProductType.PRODUCT_SORTATION) {
                refreshSortationAdapter()
            }
        }

        viewModel.stateCopy.observe(viewLifecycleOwner) { state ->
            when(state) {
                UiState.CONTENT -> {

                }
                else -> {

                }
            }
        }

        val vm = viewModel
        val selectType = productType
        // Copies are handed to the view model, so later edits to the selected lists do not change
        // the LiveData values it holds.
        val productList = ArrayList(selectedProducts)
        val sortationList = ArrayList(selectedSortations)
        // the view model is only seeded with the initial selection once
        if (vm.initialized) {
            return
        }
        // The guard is skipped on later view creations, so a recreated view keeps the view model's
        // existing data instead of reseeding and requesting again.
        vm.initialized = true
        vm.productType = selectType
        vm.products.value = productList
        vm.sortations.value = sortationList
        vm.requestData(false)
    }

    fun finishWithResult() {
        val activity = requireActivity()
        // Without confirmation, nothing is written and the cache keeps its previous contents.
        if (confirmed){
            val intent = Intent()
            intent.putExtra("SELECT", productType)
            intent.putExtra("ONLY_ONCE", onlyOnce)
            intent.putExtra("PRODUCT_GET_COUNT",productGetCount)

            // All three caches are cleared, and only the one matching the final type is refilled.
            // Confirming with ALL or PRODUCT_SKU-less types leaves every cache empty.
            cachedProducts.clear()
            cachedSortations.clear()
            cachedSkus.clear()

            when (productType) {
                DiscountProductType.PRODUCT_SORTATION -> {
                    cachedSortations.addAll(selectedSortations)
                }
                DiscountProductType.PRODUCT -> {
                    cachedProducts.addAll(selectedProducts)
                }
                DiscountProductType.PRODUCT_SKU -> {
                    cachedSkus.addAll(selectedSkus)
                }
                else -> {

                }
            }
            activity.setResult(Activity.RESULT_OK, intent)
        }else{
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    /** The product (or category) picker; its result is merged into the chosen ones. */
    private fun pick(type: DiscountProductType) {
        when (type) {
            DiscountProductType.PRODUCT -> SelectProductDialog(SelectProductConfig().apply {
                hideCancel = true
                searchHint = getString(R.string.draft_search_product_name)
                showSelectAll = true
                stock = false
                shelves = true
                soldOut = false
                scope = null
            }, selectedProducts).apply {
                // After merging, a fresh copy is pushed to the view model and the list is redrawn
                // directly, so the screen updates without waiting on an observer.
                resultCallback = { result ->
                    selectedProducts.merge(result) { it.spuSeq }
                    viewModel.products.value = ArrayList(selectedProducts)
                    refreshProductAdapter()
                }
            }.showFromContext(requireContext())
            DiscountProductType.PRODUCT_SORTATION -> SelectProductSortationDialog(SelectConfig().apply {
                showSelectAll = true
                hideCancel = true
                searchHint = getString(R.string.product_sortation_search_hint)
            }, selectedSortations).apply {
                resultCallback = { result ->
                    selectedSortations.merge(result) { it.sortation?.sortationId }
                    viewModel.sortations.value = ArrayList(selectedSortations)
                    refreshSortationAdapter()
                }
            }.showFromContext(requireContext())
            else -> Unit
        }
    }

    /**
     * Sets the type first, then redraws, because each refresh method reads or overwrites
     * productType.
     */
    fun setProductType(type: DiscountProductType) {
        productType = type
        when(type) {
            DiscountProductType.ALL -> {
                refreshAllAdapter()
            }
            DiscountProductType.PRODUCT -> {
                intProductTagData(type)
            }
            DiscountProductType.PRODUCT_SORTATION -> {
                intProductTagData(type)
            }
            DiscountProductType.PRODUCT_SKU -> {
                refreshSkuAdapter()
            }
        }
    }

    private fun intProductTagData(productType:DiscountProductType){
        val vm = viewModel
        vm.productType = productType
        vm.requestData(false)
        // The data is only drawn right away when the view model is already in CONTENT. Otherwise
        // this returns, and any redraw is left to the observers set up in initViews.
        if (viewModel.stateCopy.value !=UiState.CONTENT){
            return
        }
        if (productType == DiscountProductType.PRODUCT){
            refreshProductAdapter()
        }else{
            refreshSortationAdapter()
        }
    }

    /**
     * ALL shows only the header, with a selected count of 0.
     */
    fun refreshAllAdapter() {
        productType = DiscountProductType.ALL
        adapter.items = arrayListOf(
            DiscountProductHeaderItem(
                showAll,
                showSku,
                onlyOnce,
                showCustomerGet,
                DiscountProductType.ALL,
                0,
                productGetCount,
                isEditAutoDiscount
            )
        )
        adapter.notifyDataSetChanged()
    }

    fun refreshProductAdapter() {
        productType = DiscountProductType.PRODUCT
        val list = arrayListOf<Any>()
        // The header always comes first and carries the selected count. For example, with 3
        // products the list is header, p0, p1, LastItem(p2), which is 4 rows.
        list.add(DiscountProductHeaderItem(showAll, showSku, onlyOnce, showCustomerGet, productType, selectedProducts.size,productGetCount, isEditAutoDiscount))
        if (selectedProducts.isEmpty()) {

        } else if (selectedProducts.size > 1) {
            // Every product but the last goes in raw to ProductItemDelegate. The last is wrapped,
            // so DiscountProductBinder draws the final row, and an empty selection leaves only the
            // header.
            list.addAll(selectedProducts.subList(0, selectedProducts.size - 1))
            list.add(DiscountProductLastItem(selectedProducts.last()))
        } else {
            list.add(DiscountProductLastItem(selectedProducts[0]))
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /**
     * SKUs get only a header with their count, and no per-SKU rows.
     */
    fun refreshSkuAdapter() {
        productType = DiscountProductType.PRODUCT_SKU
        val list = arrayListOf<Any>()
        list.add(DiscountProductHeaderItem(showAll, showSku, onlyOnce, showCustomerGet, productType, selectedSkus.size,productGetCount, isEditAutoDiscount))
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    fun refreshSortationAdapter() {
        productType = DiscountProductType.PRODUCT_SORTATION
        val list = arrayListOf<Any>()
        list.add(DiscountProductHeaderItem(showAll, showSku, onlyOnce, showCustomerGet, productType, selectedSortations.size,productGetCount, isEditAutoDiscount))
        if (selectedSortations.isEmpty() ) {

        } else if(selectedSortations.size > 1) {
            // This uses the same header, middle rows and wrapped last row layout as
            // refreshProductAdapter, with ProductSortationBinder drawing the last row.
            list.addAll(selectedSortations.subList(0, selectedSortations.size - 1))
            list.add(DiscountProductSortationLastItem(selectedSortations.last()))
        } else {
            list.add(DiscountProductSortationLastItem(selectedSortations[0]))
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The value is read in onCreate, which runs before the fragment's view exists, so it
            // is set before initViews passes it to the header adapter. A missing or non-Boolean
            // value keeps false.
            needDisableAll = it.get("NEED_DISABLE_ALL") as? Boolean ?: needDisableAll
        }
        super.onCreate(savedInstanceState)
    }

}
