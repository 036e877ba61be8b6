/*
 * Fills the product edit screen from a CombinProductDetail. It first wires listeners and field
 * limits on the basic info, info and fragment bindings, then writes the detail's values into the
 * views. Listeners on the shelves switch, the weight field and the checkboxes are detached while
 * values are set and reattached afterwards, so these updates from code do not fire them. stateRef
 * holds permission results shared across invocations; it is filled the first time they are needed
 * and then reused to decide which price and checkbox fields are editable.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.eltator.admin.R
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.api.widget.ProductPropertyView.Companion.setContentText
import com.eltator.product.api.widget.PropertyType
import com.eltator.product.databinding.ProductBasicInfoLayoutBinding
import com.eltator.product.databinding.ProductCreateFragmentBinding
import com.eltator.product.databinding.ProductInfoViewBinding
import com.eltator.product.ui.ProductEditFragment
import com.eltator.product.utils.ProductEditState
import kotlin.jvm.internal.Ref

/**
 * Used as a function that takes the loaded detail. Each call creates and attaches all its
 * listeners and watchers again.
 */
class ProductDetailBinder(
    val basicInfoBinding: ProductBasicInfoLayoutBinding,
    val infoBinding: ProductInfoViewBinding,
    val fragment: ProductEditFragment,
    val stateRef: Ref.ObjectRef<ProductEditState?>,
    val colorRes: Int,
    val scrollInfoBinding: ProductInfoViewBinding,
    val taxableListener: SkuCheckedListener,
    val requiredShippingListener: SkuCheckedListener) :
    Function1<CombinProductDetail, Unit> {

    override fun invoke(detail: CombinProductDetail) {
        val productDetail = detail.productDetail
        basicInfoBinding.productTitle.apply {
            // The title starts with a 0/255 counter that matches setMaxLength(255). The real
            // length is written further down, once the saved title has been set.
            titleTv.text = "${fragment.getString(R.string.Product_ProductTitle)} (0/255)"
            setLines(-1)
            setMaxLength(255)
            onEditWatcher = TextLengthWatcher(this, fragment, colorRes, 0)
        }
        basicInfoBinding.productSummary.apply {
            setLines(-1)
            titleTv.text = "${fragment.getString(R.string.Product_ProductSummary)} (0/400)"
            setMaxLength(400)
            onEditWatcher = TextLengthWatcher(this, fragment, colorRes, 1)
        }
        basicInfoBinding.productDesc.setOnClickListener(FragmentClickListener(fragment, 7))
        basicInfoBinding.productDescEntrance.setOnClickListener(FragmentClickListener(fragment, 8))
        // shelvesSetter is passed both to the inline switch's handler and to the floating switch's
        // adapter, so both switches feed the same setter.
        val shelvesSetter = ShelvesSwitchListener(infoBinding, 1)
        val shelvesHandler = FloatShelvesSwitchListener(fragment, shelvesSetter)
        infoBinding.shelvesSwitch.setOnCheckedChangeListener(ShelvesCheckedListener(shelvesHandler))
        (fragment.binding as ProductCreateFragmentBinding).floatShelvesSwitch.setOnCheckedChangeListener(
            CheckedChangeListenerAdapter(shelvesSetter, 0)
        )
        (fragment.binding as ProductCreateFragmentBinding).floatShelvesLayout.setOnClickListener { }
        (fragment.binding as ProductCreateFragmentBinding).rcy.addOnScrollListener(
            ProductEditScrollListener(fragment, scrollInfoBinding, infoBinding)
        )
        ViewClickBinder.bind(infoBinding.salesScopeLayout, DispatchClickListener(5, fragment, infoBinding))
        // The selling and original price fields share the Price type and are both required. They
        // differ only in their title and in the index passed to PriceChangeWatcher.
        val priceType = PropertyType.Price
        infoBinding.productSellingPrice.apply {
            type = priceType
            required = true
            setTitleWithQuestion(resources.getString(R.string.Product_SellingPrice), null)
            setChangeWatcher(PriceChangeWatcher(fragment, this, 0))
        }
        infoBinding.productOriginalPrice.apply {
            type = priceType
            required = true
            setTitleWithQuestion(resources.getString(R.string.Product_OriginalPrice), null)
            setChangeWatcher(PriceChangeWatcher(fragment, this, 1))
        }
        infoBinding.productHsCountry.apply {
            type = PropertyType.SelectContent
            val content = I18N.getAppContext().getString(R.string.product_hs_info_country_title)
            setTitleWithQuestion(content, PropertyViewAction(this, 0))
            setHint(I18N.getAppContext().getString(R.string.product_hs_info_country_hint))
            setSelectClick(DispatchClickListener(6, fragment, this))
        }
        infoBinding.productHsCode.apply {
            // The HS code takes at most 12 characters, opens a number keyboard, and its key
            // listener accepts only the digits 0 to 9.
            setMaxLength(12)
            this.binding.edit.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
            setError(null)
            onTextChange = BoundUiUpdater(3, this, fragment)::invoke
        }
        // A single watcher instance is kept so it can be detached and reattached around writing
        // the SKU weight below. It ignores both of its arguments and only runs DispatchAction with
        // 2.
        val weightWatcher = { _: Double?, _: Boolean -> DispatchAction(2, fragment, infoBinding).invoke(); Unit }
        infoBinding.productWeight.apply {
            type = PropertyType.Weight
            required = true
            setTitleWithQuestion(resources.getString(R.string.Product_Weight), null)
            setChangeWatcher(weightWatcher)
        }
        infoBinding.imageModule.onAddImageClick = { ProductEditAction(fragment, 3).invoke() }
        infoBinding.imageModule.onManageClick = { ProductEditAction(fragment, 4).invoke() }
        infoBinding.addMultiAttributesEntrance.setOnClickListener(FragmentClickListener(fragment, 4))
        infoBinding.multiAttributesEdit.setOnClickListener(FragmentClickListener(fragment, 5))
        (fragment.binding as ProductCreateFragmentBinding).confirmTv.isEnabled = detail.checkConfirmStatus()
        // The saved title is written first, then the counter is recomputed, with a null title
        // counting as 0. At 255 or more characters the number is highlighted in colorRes.
        with(basicInfoBinding.productTitle) {
            this.setTextInternal(productDetail.spu.defaultTitle, true)
            val length = productDetail.spu.defaultTitle?.length ?: 0
            titleTv.text = "${fragment.getString(R.string.Product_ProductTitle)} (${length}/255)"
            if (length >= 255) {
                TextStyleHelper.highlightText(titleTv, length.toString(), colorRes)
            }
        }
        // Same steps as the title, with the 400-character summary limit.
        with(basicInfoBinding.productSummary) {
            this.setTextInternal(productDetail.spu.defaultSubTitle, true)
            val length = productDetail.spu.defaultSubTitle?.length ?: 0
            titleTv.text = "${fragment.getString(R.string.Product_ProductSummary)} (${length}/400)"
            if (length >= 400) {
                TextStyleHelper.highlightText(titleTv, length.toString(), colorRes)
            }
        }
        with(infoBinding.shelvesSwitch) {
            // The listener is removed before isChecked is set, so restoring the saved value does
            // not run the shelves handler. A null shelves value shows as on.
            this.setOnCheckedChangeListener(null)
            this.isChecked = productDetail.spu.shelves ?: true
            (fragment.binding as ProductCreateFragmentBinding).floatShelvesSwitch.isChecked = productDetail.spu.shelves ?: true
            this.setOnCheckedChangeListener(ShelvesCheckedListener(shelvesHandler))
        }
        // In save state, the shelves title is greyed and unanchored from the bottom (-1 is unset),
        // its description is shown, the switch is disabled and the floating shelves layout is
        // hidden. Otherwise the title is anchored to the parent bottom (0) and the switch is
        // enabled.
        val isProductSaveState = fragment.productEditVm.getProductData().isProductSaveState
        with(infoBinding) {
            if (isProductSaveState) {
                tvShelvesTitle.setTextColor(Color.parseColor("#B8BECC"))
                tvShelvesDesc.visibility = View.VISIBLE
                tvShelvesTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToBottom = -1
                }
                shelvesSwitch.isEnabled = false
                (fragment.binding as ProductCreateFragmentBinding).floatShelvesLayout.visibility = View.GONE
            } else {
                tvShelvesTitle.setTextColor(Color.parseColor("#242833"))
                tvShelvesDesc.visibility = View.GONE
                tvShelvesTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToBottom = 0
                }
                shelvesSwitch.isEnabled = true
            }
        }
        infoBinding.tvSalesScope.text = detail.generateSalesScopeName()
        // This is the single-SKU case: with no attribute map, the first SKU in skuList feeds the
        // price, checkbox, weight and HS fields. An empty list leaves sku null, and each field
        // then gets its default of false, null, Kg or an empty string.
        if (productDetail.sku.skuAttributeMap.isNullOrEmpty()) {
            val sku: BaseSku? = productDetail.sku.skuList.firstOrNull()
            val infiniteStock = sku?.infiniteStock ?: false
            val allowOversold = sku?.allowOversold ?: false
            infoBinding.productSellingPrice.setPriceValue(
                sku?.price,
                true
            )
            infoBinding.productOriginalPrice.setPriceValue(
                sku?.originPrice,
                true
            )
            // Permissions are resolved once and cached in the shared reference
            val productEditState = stateRef.element ?: run {
                // Each checkPermissions call adds one more permission to products and productEdit.
                // If the service is missing or any check returns null, the whole chain gives
                // ALL_DENIED.
                val service = ServiceLocator.get(MarqueeGuideService::class.java)
                val state = service?.let {
                    ProductEditState.checkPermissions(
                        it,
                        AdminPermission.products,
                        AdminPermission.productEdit
                    )?.let { canEdit ->
                        ProductEditState.checkPermissions(
                            it,
                            AdminPermission.products,
                            AdminPermission.productEdit,
                            AdminPermission.priceEdit
                        )?.let { canEditInfo ->
                            ProductEditState.checkPermissions(
                                it,
                                AdminPermission.products,
                                AdminPermission.productEdit,
                                AdminPermission.compareAtPriceEdit
                            )?.let { canEditPrice ->
                                ProductEditState(
                                    canEdit,
                                    canEditInfo,
                                    canEditPrice
                                )
                            }
                        }
                    }
                } ?: ProductEditState.ALL_DENIED
                // The result is cached even when it is ALL_DENIED, so a missing service is not
                // looked up again on later invocations.
                stateRef.element = state
                state
            }
            infoBinding.productSellingPrice.setContentEditable(productEditState.price)
            infoBinding.productOriginalPrice.setContentEditable(productEditState.originPrice)
            val taxable = sku?.taxable ?: false
            val requiredShipping = sku?.requiredShipping ?: false
            val editState = productEditState.edit
            // The checkbox listeners come off before the SKU values are set and go back on
            // afterwards, so loading does not report user changes. The edit permission decides
            // whether the user may toggle the checkboxes.
            infoBinding.taxable.setOnCheckedChangeListener(null)
            infoBinding.requiredShipping.setOnCheckedChangeListener(null)
            infoBinding.taxable.isChecked = taxable
            infoBinding.requiredShipping.isChecked = requiredShipping
            infoBinding.taxable.userInputEnabled = editState
            infoBinding.requiredShipping.userInputEnabled = editState
            infoBinding.taxable.setOnCheckedChangeListener(taxableListener)
            infoBinding.requiredShipping.setOnCheckedChangeListener(
                requiredShippingListener
            )
            fragment.bindSkuInfo(infoBinding)
            infoBinding.productWeight.apply {
                // The weight watcher is detached while the weight and its unit (Kg by default) are
                // written, then the same instance is attached again.
                setChangeWatcher(null)
                weight = sku?.weight
                ProductPropertyView.setWeightUnitDisplay(this, sku?.weightUnit ?: WeightUnit.Kg)
                setChangeWatcher(weightWatcher)
            }
            infoBinding.productHsCountry.apply {
                // A missing country code becomes an empty string before its display name is looked
                // up.
                val countryCode = sku?.countryCode ?: ""
                setContentText(detail.getCountryCodeDisplayName(countryCode))
            }
            infoBinding.productHsCode.apply {
                val hsCode = sku?.hsCode ?: ""
                setTextWithoutWatcher(hsCode, true)
            }
        }
        // With no description, the entrance shows the add icon, 12dp of drawable padding and the
        // add label, and productDesc is hidden. Otherwise the entrance has no icon and no padding,
        // shows the edit label, and productDesc shows the HTML description.
        with(basicInfoBinding) {
            val defaultDescription = detail.defaultDescription
            val leftEmpty = defaultDescription.isNullOrEmpty()
            val addImageResId = if (leftEmpty) R.drawable.product_ic_add_main_blue else 0
            // Rounds to the nearest pixel using system metrics. At a density of 2.75, 12dp gives
            // 12*2.75+0.5 = 33.5, which truncates to 33.
            fun dp2px(dp: Float): Int {
                val scale = Resources.getSystem().displayMetrics.density
                return (dp * scale + 0.5f).toInt()
            }
            this.productDescEntrance.compoundDrawablePadding = if (leftEmpty) dp2px(12f) else 0
            this.productDescEntrance.setCompoundDrawablesWithIntrinsicBounds(addImageResId, 0, 0, 0)
            this.productDescEntrance.setText(if (leftEmpty) R.string.product_add_desc else R.string.Product_EditProductDescription)
            this.productDesc.visibility = if (leftEmpty) View.GONE else View.VISIBLE
            this.productDesc.setTextInternal(HtmlUtils.fromHtml2(defaultDescription ?: ""), false)
            infoBinding.tvSalesScope.text = detail.generateSalesScopeName()
        }
    }
}
