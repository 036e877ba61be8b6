/*
 * Edits a product's SKU attributes on a working copy of its SKU data, apart from the activity-wide
 * ProductEditPageVm. initViews copies the main SKU into ProductSkuAttributeEditVM and records
 * value combinations that no SKU covers. It then adds one SkuAttributeView per attribute, or one
 * blank expanded attribute when there are none. Each view's callbacks are action objects bound to
 * that attribute's id, and the title bar, back press and add button dispatch through numbered
 * action cases. showCancelEditDialog opens a confirmation dialog whose left button runs action
 * case 2.
 */
package com.eltator.product.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.SkuAttribute
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.databinding.ProductSkuAttributeFragmentBinding
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductSkuAttributeEditVM
import kotlin.random.Random
import com.eltator.product.ui.view.SkuError
import unnamed.ActivityUtils
import unnamed.AdminPermission
import unnamed.DimensionUtils
import unnamed.DispatchAction
import unnamed.DispatchClickListener
import unnamed.GsonHolder
import unnamed.MultiCaseLambda
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SkuAttributeEditAction
import unnamed.SkuAttributeFragmentAction
import unnamed.SkuAttributeView
import unnamed.SkuAttributeViewAction

class ProductSkuAttributeFragment : BaseMvvmFragment<ProductSkuAttributeFragmentBinding, ProductSkuAttributeEditVM>() {
    companion object {
        /**
         * Quick-pick names offered for a new attribute; addAttributeView drops any already used as
         * an attribute's defaultName.
         */
        val defaultAttributeNames = arrayListOf("Color", "Size", "Material", "Style")
    }

    /**
     * Scoped to the activity, so it carries the product being edited; afterData must already be
     * filled when initViews runs.
     */
    val productEditViewModel: ProductEditPageVm by activityViewModels<ProductEditPageVm>()

    override fun initViews() {
        viewModel.spuSeq = productEditViewModel.afterData.productDetail.spu.spuSeq
        val mainSku = productEditViewModel.afterData.productDetail.sku
        val lastEditSkuInfo = productEditViewModel.lastEditSkuInfo
        // Deep copy of the SKU via a JSON round trip
        val gson = GsonHolder.gson
        // Edits made to viewModel.productSku leave productEditViewModel's sku object unchanged.
        viewModel.productSku = gson.fromJson(gson.toJson(mainSku), object : TypeToken<ProductSku>() {}.type)
        viewModel.lastEditSkuInfoControl = lastEditSkuInfo

        val attributeNameValueMap = mainSku.skuAttributeMap
        // With no attributes there are no combinations to check, so nothing is marked disabled.
        if (attributeNameValueMap == null || attributeNameValueMap.isEmpty()) {
        } else {
            // Maps each attribute key to one SkuAttributeId per value, for example "color" with
            // values red and blue gives "color" -> [(color, red), (color, blue)]; an attribute
            // with a null value map gets an empty list.
            val map = attributeNameValueMap.entries.fold(initial = mutableMapOf<String, MutableList<SkuAttributeId>>(), operation = { map, entry ->
                val v = map.getOrPut(entry.key) { mutableListOf() }
                entry.value.skuAttributeValueMap?.entries?.forEach {
                    v.add(SkuAttributeId().apply {
                        this.id = entry.key
                        this.valueId = it.key
                    })
                }
                map
            })

            // Remember value combinations that have no matching SKU
            viewModel.generateSkuCombinations(map).forEach {
                // A combination matches a SKU only when their valueId lists are equal element by
                // element, in the same order.
                if (viewModel.productSku.skuList.find { combinationSku ->
                        it.skuAttributeIds?.map { it.valueId } == combinationSku.skuAttributeIds?.map { it.valueId }
                    } == null) {
                    // Each unmatched combination is stored as its list of valueIds.
                    viewModel.disabledValueGroups.add(it.skuAttributeIds!!.map { it.valueId!! })
                }
            }
        }

        // Views are built from the copy, collapsed (active = false).
        viewModel.productSku.skuAttributeMap?.forEach {
            addAttributeView(it.key, it.value, false)
        }

        if (viewModel.productSku.skuAttributeMap.isNullOrEmpty()) {
            // The random int plus current time gives a throwaway key for an attribute that has no
            // server id yet.
            val attributeId = "temp_attribute_id_${Random.nextInt()}${System.currentTimeMillis()}"
            val sa = SkuAttribute()
            viewModel.locationEnabled = true
            // It is put into the map before its view is built, so addAttributeView sees it (with
            // an empty name) in existingNames.
            viewModel.putSkuAttribute(attributeId, sa, true)
            addAttributeView(attributeId, sa, true)
        }

        binding.titleBar.setOnLeftIconClickCallback(SkuAttributeFragmentAction(this, 0))
        ActivityUtils.addBackPressedCallback(SkuAttributeFragmentAction(this, 1), this)
        binding.titleBar.setOnRightClickCallback { DispatchAction(5, binding, this).invoke() }
        // The add button is shown only while there are fewer than 5 attributes; this is evaluated
        // once here.
        binding.addSkuAttribute.visibility = if ((viewModel.productSku.skuAttributeMap?.size ?: 0) >= 5) View.GONE else View.VISIBLE
        binding.addSkuAttribute.setOnClickListener(DispatchClickListener(11, binding, this))
    }

    /**
     * With "Color" already used, unusedNames is Size, Material, Style. A view with no name and
     * spare quick picks returns early, without the name text or values set below.
     */
    fun addAttributeView(id: String, attribute: SkuAttribute, active: Boolean) {
        val existingNames: List<String>? = viewModel.productSku.skuAttributeMap?.map { it.value.defaultName.orEmpty() }
        val unusedNames = defaultAttributeNames.filter { existingNames?.contains(it) != true }
        val skuAttributeView = SkuAttributeView(requireContext())
        if (!productEditViewModel.isCreating) {
            try {
                // want throws when the permission is missing; the catch then hides attribute and
                // value deletion. This check runs only when editing an existing product, not when
                // creating one.
                ServiceLocator.getService(ShopSessionService::class.java)?.want(AdminPermission.productsDelete)
            } catch (t: Throwable) {
                skuAttributeView.binding.deleteIv.visibility = View.GONE
                skuAttributeView.binding.valuesFlow.deletable = false
            }
        }
        skuAttributeView.onExpand = { DispatchAction(6, binding, skuAttributeView).invoke() }
        skuAttributeView.onDeleteClick = SkuAttributeViewAction(this, id, binding, skuAttributeView, 1)
        skuAttributeView.onAttributeNameChanged = { SkuAttributeEditAction(this, id, 0).invoke(it) as Boolean }
        skuAttributeView.onTryAddAttributeValue = { _, value -> MultiCaseLambda(9, this, id).invoke(value.valueId, value) as SkuError? }
        skuAttributeView.onDeleteAttributeValue = { SkuAttributeEditAction(this, id, 1).invoke(it) }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val lParams = LinearLayout.LayoutParams(-1, -2)
        skuAttributeView.attributeId = id
        val usualLayout = skuAttributeView.binding.usualLayout
        val usualEditLayout = skuAttributeView.binding.attributeValueEditLayout
        skuAttributeView.setExpanded(active)
        // Three cases: all quick-pick names used shows the edit layout; no name yet shows the
        // quick-pick list and stops; otherwise the edit layout.
        if (unusedNames.isEmpty()) {
            usualLayout.visibility = View.GONE
            usualEditLayout.visibility = View.VISIBLE
        } else if (attribute.defaultName == null) {
            usualLayout.visibility = View.VISIBLE
            usualEditLayout.visibility = View.GONE
            skuAttributeView.adapter.items = unusedNames.toList()
            skuAttributeView.adapter.notifyDataSetChanged()
            lParams.topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
            binding.attributeContainer.addView(skuAttributeView, lParams)
            return
        } else {
            usualLayout.visibility = View.GONE
            usualEditLayout.visibility = View.VISIBLE
        }
        if (attribute.defaultName.isNullOrEmpty()) {
            skuAttributeView.binding.attributeNameTv.setText(R.string.product_new_sku_option)
        } else {
            usualLayout.visibility = View.GONE
            usualEditLayout.visibility = View.VISIBLE
            skuAttributeView.binding.attributeNameTv.text = attribute.defaultName
        }
        // The watcher is detached around setText so filling in the stored name does not fire it.
        skuAttributeView.binding.attributeNameEdit.removeTextChangedListener(skuAttributeView.nameWatcher)
        skuAttributeView.binding.attributeNameEdit.setText(attribute.defaultName)
        skuAttributeView.binding.attributeNameEdit.addTextChangedListener(skuAttributeView.nameWatcher)
        skuAttributeView.attributeValues.clear()
        // Values are replaced, with an empty list when getAttributeInfos returns null.
        skuAttributeView.attributeValues.addAll(attribute.getAttributeInfos() ?: emptyList())

        lParams.topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
        binding.attributeContainer.addView(skuAttributeView, lParams)
    }

    /**
     * Builds the dialog from title and content arguments; only the left button gets an action
     * here.
     */
    fun showCancelEditDialog() {
        val title = getString(R.string.appLive_cancelEdit)
        val message = getString(R.string.appLive_cancelEdit1)
        val onConfirm = SkuAttributeFragmentAction(this, 2)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", message)
        dialog.arguments = bundle
        dialog.leftClickListener = onConfirm
        dialog.rightText = getString(R.string.Common_Confirm)
        dialog.showFromContext(requireContext())
    }

}
