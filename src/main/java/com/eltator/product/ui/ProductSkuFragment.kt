/*
 * Shows and edits one SKU of the product held by the activity-scoped ProductEditPageVm. The SKU is
 * picked by the sequence passed in the arguments, and the fragment works on a JSON deep copy kept
 * in ProductSkuVM. Field watchers write each edit into that copy and keep two flags: changed
 * drives the discard prompt on back, and invalid gates the write-back on confirm. Location and
 * main-info sub-views share EditProductSkuLocationVm and are rebound whenever location data, the
 * SKU update event or the country changes. A companion helper asks for camera permission before
 * image selection and can open the app's system settings page.
 */
package com.eltator.product.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.dp2px
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.api.widget.PropertyType
import com.eltator.product.api.widget.ProductPropertyView.Companion.setContentText
import com.eltator.product.databinding.ProductSkuFragmentBinding
import com.eltator.product.utils.SkuEditPermission
import com.eltator.product.viewmodel.EditProductSkuLocationVm
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductSkuVM
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.GridSpacingItemDecoration
import unnamed.GsonHolder
import unnamed.MultiTypeAdapter
import unnamed.ShopSessionService
import unnamed.ProductAttributeAdapter
import unnamed.ServiceLocator
import unnamed.SkuUpdateEvent
import unnamed.SpanSpacingItemDecoration
import unnamed.awaitPermissions
import unnamed.back
import unnamed.getStringResource as getAppString
import unnamed.loadImg
import unnamed.observeInFragment
import unnamed.ActivityUtils.registerBackPressed
import unnamed.getStringResource as resourceText
import unnamed.setAuthorityEnable

class ProductSkuFragment : BaseMvvmFragment<ProductSkuFragmentBinding, ProductSkuVM>() {
    /**
     * Matched against each entry's skuSeq in the edit VM's SKU list, both when the page is built
     * and when the SKU is deleted.
     */
    var skuSeq: String? = null
    var pendingRefresh = false

    /**
     * Shared with the activity, so the product being edited and its SKU list outlive this
     * fragment.
     */
    internal val productEditVm: ProductEditPageVm by activityViewModels()
    private val locationVm: EditProductSkuLocationVm by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // An argument that is missing or not a String keeps the current value. This runs
            // before super.onCreate so the value is ready when views are initialised.
            skuSeq = get("sku_seq") as? String ?: skuSeq
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // The shared location VM gets both view models before bindSkuInfo hands it to the
        // sub-views.
        locationVm.editSkuVm = viewModel
        locationVm.editVm2 = productEditVm

        val productDetail = productEditVm.afterData.productDetail
        val spu = productDetail.spu
        val sku = productDetail.sku
        // If no SKU has the requested sequence, the page closes at once and nothing is bound.
        val selectSku = sku.skuList.firstOrNull { it.skuSeq == skuSeq }
        if (selectSku == null) {
            back()
            return
        }
        viewModel.let {
            // deep copy through a JSON round trip
            val gson = GsonHolder.gson
            // Edits land on this copy, so the product's SKU list stays untouched until confirm
            // calls updateSku.
            it.sku = gson.fromJson(gson.toJson(selectSku), object : TypeToken<Sku>() {}.type)
            it.sku.image?.let { image ->
                if (!image.resourceUrl.isNullOrEmpty()) {
                    // The imageUrlLive observer then shows the edit icon and loads the image.
                    it.imageUrlLive.postValue(image.resourceUrl)
                }
            }
        }

        //是否开起了多规格
        val sizeMoreThanOne = sku.skuList.size > 1
        // With more than one SKU in the product, the delete button can show for an existing
        // product.
        binding.apply {
            titleBar.setOnLeftIconClickCallback {
                handleBack(this@ProductSkuFragment)
            }
            // The system back key goes through the same changed check as the title bar icon.
            registerBackPressed({ handleBack(this@ProductSkuFragment) }, this@ProductSkuFragment)
            titleBar.setRightVisibility(View.GONE)
            confirmTv.setOnClickListener {
                viewModel.apply {
                    // The copy is written back and the page closed only while the invalid flag is
                    // true, which the watchers set when every price and weight field reports
                    // valid.
                    addSKuParams()
                    if (invalid) {
                        productEditVm.updateSku(this.sku)
                        back()
                    }
                }
            }

            //图片更换、添加
            skuImg.setOnClickListener {
                // The callback gets true only when camera permission is granted; on false the
                // image picker is not opened.
                checkPermissions(this@ProductSkuFragment.activity) {
                    if (it) {
                        viewModel.selectImage(this@ProductSkuFragment)
                    }
                }
            }
            edtImg.setOnClickListener {
                checkPermissions(this@ProductSkuFragment.activity) {
                    if (it) {
                        viewModel.selectImage(this@ProductSkuFragment)
                    }
                }
            }

            val skuImage = selectSku.image
            // Only a non-empty existing URL switches the picker from its placeholder look to the
            // loaded image with the edit icon.
            if (skuImage?.resourceUrl.isNullOrEmpty().not()) {
                edtImg.visibility = View.VISIBLE
                skuImg.scaleType = ImageView.ScaleType.FIT_CENTER
                skuImg.loadImg(selectSku.image?.resourceUrl) {}
            }

            fun getSkuAttributeValue(skuAttributeId: SkuAttributeId): String {
                return productEditVm.getSkuAttributeValue(skuAttributeId)
            }

            val attrAdapter = MultiTypeAdapter()
            // Each item is a Pair of attribute name and value, so the adapter is registered for
            // the Pair class.
            attrAdapter.register(
                clazz = Pair::class.java,
                delegate = ProductAttributeAdapter()
            )
            attributeRcy.adapter = attrAdapter
            // Spacing is 20dp rounded to the nearest pixel: at density 2, 40f + 0.5f gives 40.
            attributeRcy.addItemDecoration(
                GridSpacingItemDecoration(
                    (20.dp2px() + 0.5f).toInt()
                )
            )
            attributeRcy.addItemDecoration(
                SpanSpacingItemDecoration(
                    2,
                    (20.dp2px() + 0.5f).toInt()
                )
            )
            attributeRcy.isNestedScrollingEnabled = false
            val items = mutableListOf<Pair<String, String>>()
            var name = ""
            // Builds both the attribute rows and the display name. For values Red and M the name
            // becomes "Red · M"; a null id list leaves both empty.
            selectSku.skuAttributeIds?.forEach {
                if (name.isNotEmpty()) {
                    name += " · "
                }
                // A missing attribute definition gives an empty label, but the value is still
                // shown.
                val skuAttribute = sku.skuAttributeMap?.get(it.id)
                val value = getSkuAttributeValue(it)
                items.add(Pair(skuAttribute?.defaultName.orEmpty(), value))
                name += value
            }
            attrAdapter.items = items
            attrAdapter.notifyDataSetChanged()

            spuTitleTv.text = spu.defaultTitle
            skuNameTv.text = name
            // These locals are captured by all three watchers, so each recomputes the combined
            // flag from the latest state of every field.
            var priceValid = true
            var originPriceValid = true
            var weightValid = true

            sellingPriceView.apply {
                type = PropertyType.Price
                setPriceValue(selectSku.price, true)
                editableFlag = true
                setTitleWithQuestion(resources.getString(R.string.Product_SellingPrice), null)
                setChangeWatcher { price: Long?, isValid: Boolean ->
                    // Only a new value counts as a change: the reformat on focus keeps the value.
                    if (price != viewModel.sku.price) viewModel.changed = true
                    viewModel.sku.price = price
                    // The flag is true only while the price and weight fields all hold valid
                    // values.
                    priceValid = isValid
                    viewModel.invalid = priceValid && originPriceValid && weightValid
                }
            }
            originalPriceView.apply {
                type = PropertyType.Price
                setPriceValue(selectSku.originPrice, true)
                editableFlag = true
                setTitleWithQuestion(resources.getString(R.string.Product_OriginalPrice), null)
                setChangeWatcher { price: Long?, isValid: Boolean ->
                    if (price != viewModel.sku.originPrice) viewModel.changed = true
                    viewModel.sku.originPrice = price
                    originPriceValid = isValid
                    viewModel.invalid = priceValid && originPriceValid && weightValid
                }
            }
            // Any toggle by the user marks the page changed, even when it is switched back.
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.sku.taxable = isChecked
                viewModel.changed = true
            }
            val listener2 = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.sku.requiredShipping = isChecked
                viewModel.changed = true
            }
            val permissionService = ServiceLocator.get(ShopSessionService::class.java)
            // Each check may return null. Any null result, or a missing session service, drops to
            // SkuEditPermission.DEFAULT for all three rights.
            val permissions = permissionService?.let { service ->
                val edit = SkuEditPermission.check(
                    service,
                    AdminPermission.products,
                    AdminPermission.productEdit
                ) ?: return@let null
                // Editing the price also needs the price-edit permission on top of the general
                // product edit rights.
                val price = SkuEditPermission.check(
                    service,
                    AdminPermission.products,
                    AdminPermission.productEdit,
                    AdminPermission.priceEdit
                ) ?: return@let null
                val originPrice = SkuEditPermission.check(
                    service,
                    AdminPermission.products,
                    AdminPermission.productEdit,
                    AdminPermission.compareAtPriceEdit
                ) ?: return@let null
                SkuEditPermission(edit, price, originPrice)
            } ?: SkuEditPermission.DEFAULT
            sellingPriceView.setAuthorityEnable(permissions.price)
            originalPriceView.setAuthorityEnable(permissions.originPrice)

            val isTaxable = (viewModel.sku.taxable == true)
            val isRequiredShipping = (viewModel.sku.requiredShipping == true)
            val enable = permissions.edit
            // Listeners are detached while the stored values are applied, so filling in the
            // initial state neither sets changed nor writes back; they are reattached afterwards.
            taxable.setOnCheckedChangeListener(null)
            requiredShipping.setOnCheckedChangeListener(null)
            taxable.isChecked = isTaxable
            requiredShipping.isChecked = isRequiredShipping
            // The edit permission only disables user input; the values are still shown.
            taxable.userInputEnabled = enable
            requiredShipping.userInputEnabled = enable
            taxable.setOnCheckedChangeListener(listener)
            requiredShipping.setOnCheckedChangeListener(listener2)
            bindSkuInfo(this)
            productWeight.apply {
                type = PropertyType.Weight
                weight = selectSku.weight
                // A SKU with no weight unit is shown in kilograms.
                setWeightUnitDisplay(selectSku.weightUnit ?: WeightUnit.Kg)
                editableFlag = true
                setTitleWithQuestion(resources.getString(R.string.Product_Weight), null)
                setChangeWatcher { weight: Double?, isValid: Boolean ->
                    if (weight != viewModel.sku.weight) viewModel.changed = true
                    viewModel.sku.weight = weight
                    weightValid = isValid
                    viewModel.invalid = priceValid && originPriceValid && weightValid
                }
            }
            // While the product is being created, delete always shows. Otherwise it needs more
            // than one SKU and a want() call that does not throw. A null session service skips the
            // call and still shows it.
            deleteFl.isVisible = run {
                if (productEditVm.isCreating) {
                    return@run true
                }
                if (sizeMoreThanOne) {
                    // want() throws when the delete permission is missing
                    try {
                        ServiceLocator.get(ShopSessionService::class.java)
                            ?.want(AdminPermission.productsDelete)
                        true
                    } catch (e: Throwable) {
                        false
                    }
                } else {
                    false
                }
            }
            // Deletes the SKU object in the live list, not the working copy, found again by
            // sequence.
            deleteFl.setOnClickListener {
                productEditVm.afterData.productDetail.sku.skuList
                    .firstOrNull { it.skuSeq == skuSeq }
                    ?.also {
                        productEditVm.delSku(it)
                        back()
                    }
            }
            productHsCountry.apply {
                type = PropertyType.SelectContent
                setTitleWithQuestion(
                    AppContextHolder.getAppContext()
                        .getString(R.string.product_hs_info_country_title),
                    {
                        performClick()
                    }
                )
                setHint(AppContextHolder.getAppContext().getString(R.string.product_hs_info_country_hint))
                // Shows the display name of the copy's country code; a null code is looked up as
                // an empty string.
                setContentText(productEditVm.afterData
                    .getCountryCodeDisplayName(viewModel.sku.countryCode.orEmpty()))
                setSelectClick {
                    showCountrySelectPop(this)
                }
            }
            productHsCode.apply {
                // Only digits can be typed, up to 12 characters. Each change clears the error
                // shown by errorMessageLive and marks the page changed.
                setTextWithoutWatcher(viewModel.sku.hsCode ?: "", true)
                binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
                binding.edit.keyListener = DigitsKeyListener.getInstance("0123456789")
                setMaxLength(12)
                setError(null)
                onTextChange = { text ->
                    setError(null)
                    viewModel.sku.hsCode = text
                    viewModel.changed = true
                }
            }
        }

        // Fires after the initial post and after each new image is chosen.
        observeInFragment(viewModel.imageUrlLive) {
            binding.edtImg.visibility = View.VISIBLE
            binding.skuImg.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.skuImg.loadImg(it) {}
        }

        //处理地址选择页面切换
        observeInFragment(locationVm.dataChanged) {
            bindSkuInfo(binding)
        }

        observeInFragment(viewModel.errorMessageLive) {
            binding.productHsCode.setError(it)
        }

        // Tied to the view lifecycle. Only events for this page's SKU trigger a rebind.
        EventBus.get(SkuUpdateEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event.skuSeq == selectSku.skuSeq) {
                bindSkuInfo(binding)
            }
        }
    }

    /**
     * Can run many times. It hands the shared location VM to both sub-views, clears their
     * horizontal margins, and binds them with the SPU title and the current working copy.
     */
    internal fun bindSkuInfo(binding: ProductSkuFragmentBinding) {
        val selectSku = viewModel.sku
        binding.locationInfo.apply {
            skuDetailVm = locationVm
        }
        binding.mainInfo.apply {
            skuDetailVm = locationVm
        }
        //隐藏margin
        binding.locationInfo.binding.root.layoutParams = (binding.locationInfo.binding.root.layoutParams as MarginLayoutParams).apply {
            marginStart = 0
            marginEnd = 0
        }

        binding.mainInfo.binding.root.layoutParams = (binding.mainInfo.binding.root.layoutParams as MarginLayoutParams).apply {
            marginStart = 0
            marginEnd = 0
        }

        binding.locationInfo.bindLocations(productEditVm.afterData.productDetail.spu.defaultTitle.orEmpty(),selectSku)
        binding.mainInfo.bindSku(selectSku)
    }

    /**
     * manage sku 界面返回按钮
     */
    private fun handleBack(fragment: ProductSkuFragment) {
        // With unsaved edits a confirm dialog is shown, and its left button leaves without writing
        // anything back. With no edits the page closes at once.
        if (fragment.viewModel.changed) {
            val title = fragment.getString(R.string.appLive_cancelEdit)
            val content = fragment.getString(R.string.appLive_cancelEdit1)
            val dialog = ConfirmDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            dialog.leftClickListener = {
                fragment.back()
            }
            dialog.rightText = fragment.getString(R.string.Common_Confirm)
            dialog.showFromContext(fragment.requireContext())
            return
        }
        fragment.back()
    }

    private fun showCountrySelectPop(source:View) {
        val countryVal = viewModel.sku.countryCode
        // A SKU with no country opens the popup on the product's default country, or on nothing if
        // that is null too.
        val selectCountryCode = if (countryVal.isNullOrEmpty()) {
            this@ProductSkuFragment.productEditVm.defaultCountryCode ?: ""
        } else {
            countryVal
        }

        val option = ChooseCountryPopOption(
            selectCountryCode,
            ChooseCountryPopOption.SelectCountryType.ListCountry,
            false
        ) { action ->
            when (action) {
                is ChooseCountryPopAction.ConfirmAction -> {
                    // The SKU is replaced by a copy with the chosen code. The change is posted for
                    // observers, the page is marked changed, and the invalid flag is forced true
                    // so confirm is allowed.
                    viewModel.apply {
                        sku.let {
                            sku = it.copy(countryCode = action.countryCode)
                            onContentChanged.postValue(action.countryCode)
                            invalid = true
                            changed = true
                            productEditVm.hasSetCountry = true
                        }
                    }
                }
                is ChooseCountryPopAction.ClearValueAction -> {
                    // Clearing posts the placeholder code for observers and stores an empty
                    // country code in a new copy.
                    viewModel.apply {
                        sku.let {
                            invalid = true
                            changed = true
                            productEditVm.hasSetCountry = true
                            onContentChanged.postValue(viewModel.PLACEHOLDER_COUNTRY_CODE)
                        }
                        sku = sku.copy(
                            countryCode = "",
                        )
                    }
                }
                else -> {}
            }
        }

        // The popup's callback above is the only path that changes the SKU's country.
        ChooseCountryPopView
            .create(
                source.context,
                option)
            .showFromContext(this)
    }

    companion object {

        /**
         * 检查权限
         */
        fun checkPermissions(activity: FragmentActivity?, allGranted: (Boolean) -> Unit) {
            // A null activity means no prompt and no callback at all.
            val requireActivity = activity ?: return
            requireActivity.lifecycleScope.launch {
                // Suspends on the activity's lifecycle scope until the camera request is answered.
                val permissionStatus = requireActivity.awaitPermissions(
                    *arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
                if (permissionStatus.isAllGranted) {
                    allGranted(true)
                } else {
                    val title = getAppString(R.string.appLive_authpop)
                    val msg = resourceText(R.string.product_camera_permission)
                    val dialog = ConfirmDialog()
                    dialog.arguments = Bundle().apply {
                        // The title is added only when the string lookup returns non-null.
                        if (title != null) {
                            putString("title", title)
                        }
                        putString("content", msg)
                    }
                    dialog.leftClickListener = {
                        openAppSettings(requireActivity)
                    }
                    dialog.leftText = getAppString(R.string.app_cancelBtn)
                    dialog.rightText = getAppString(R.string.app_settingBtn)
                    dialog.rightTextColor = Color.parseColor("#356DFF")
                    dialog.showFromContext(requireActivity)
                    // The caller is told false right after the dialog shows, not after the user
                    // picks a button.
                    allGranted(false)
                }
            }
        }

        /**
         * 打开app的setting界面
         *
         */
        fun openAppSettings(activity: FragmentActivity) {
            // Opens the system details page for this app's package; NEW_TASK lets it start as a
            // separate task.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }
    }
}
