/*
 * Runs the product edit screen. It loads a product detail, which is an existing product, a cached
 * copy or blank creation data. It keeps the loaded object as originData and a JSON deep copy as
 * afterData, and rebuilds the SKU list and the media grid from them. Edits change afterData, and
 * notifyChanged compares it with originData to set hasChanges, which bindMediaVm combines with the
 * media ViewModel's changedState into isSaveEnabled. Saving waits for media uploads, writes
 * through ProductSaveCoordinator and then reloads with initWithData. mediaVM must be bound before
 * a load finishes, because finishInit fills its media list.
 */
package com.eltator.product.viewmodel

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.DividerItemData
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.api.model.SkuFooterItemData
import com.eltator.product.api.model.request.BatchEditProductStatusReq
import com.eltator.product.api.model.request.GetProductPathReq
import com.eltator.product.api.model.request.LocationRequest
import com.eltator.product.api.model.request.LocationStatus
import com.eltator.product.utils.EditProductHttpHelper
import com.eltator.product.utils.LastEditSkuInfoControl
import com.eltator.product.utils.ProductPricePermission
import com.eltator.product.utils.ProductSaveCoordinator
import com.eltator.product.utils.ProductSaveException
import com.eltator.product.utils.ProductSaveStep
import com.eltator.product.utils.ProductWriteRequestMapper
import com.eltator.product.utils.SaveResult
import com.eltator.product.viewmodel.bean.ProductEditError
import kotlinx.coroutines.delay
import kotlinx.coroutines.CancellationException
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.GsonHolder
import unnamed.Logger
import unnamed.MediaListUtils
import unnamed.NotifyRvRefresh
import unnamed.ProductApi
import unnamed.ProductCreateOutcome
import unnamed.ProductDetailCache
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SkuListData
import unnamed.showToast

// 商品编辑页 ViewModel。
// 该类承载商品编辑页的主要编排逻辑：初始化详情、维护 SKU 列表、处理保存/删除/发布状态变更，
// 并负责在媒体变更与商品变更之间汇总页面级的 Dirty 状态（是否有改动、是否可保存）。
class ProductEditPageVm : ProductInfoEditLogVm() {

    // 错误状态：REQUEST_SUCCESS 表示首屏初始化成功。
    val errorState = MutableLiveData<ProductEditError>()

    // 页面级 Loading 状态。
    val uiState = MutableLiveData(UiState.LOADING)

    /** The edit screen's load steps: the product detail, then the shop's stock locations. */
    val productUiState = MutableLiveData<com.eltator.product.ui.ProductUiState>()

    /** A product with a single SKU (no SKU options). */
    val isSinglePro: Boolean
        get() = afterData.productDetail.sku.skuAttributeMap.isNullOrEmpty()

    /** The product being edited; null before it is loaded. */
    fun getProductDetail(): com.eltator.product.api.model.ProductDetail? =
        try { afterData.productDetail } catch (e: UninitializedPropertyAccessException) { null }

    // 媒体模块 ViewModel（图片/视频/上传）。
    lateinit var mediaVM: ProductMediaVM

    // 是否为创建商品（spuSeq 为空）。
    var isCreating = false
    // 是否展示更多 SKU（用于 SKU 折叠/展开交互）。
    var showAllSkus = false

    /**
     * Receives the loaded detail object itself, the same object stored as originData, and never
     * the afterData working copy.
     */
    val detailState = MutableLiveData<CombinProductDetail>()
    /**
     * Same LiveData instance as detailState under a second name, not a copy.
     */
    val detailData: MutableLiveData<CombinProductDetail> = detailState

    // Dirty 状态机：页面整体是否存在未保存变更。
    val hasChanges = MediatorLiveData<Boolean>()

    // Save 按钮可用性状态机：综合 hasChanges 与媒体变更状态决定是否允许保存。
    val isSaveEnabled = MediatorLiveData<Boolean>()

    // SKU 列表展示模型数据源：用于驱动列表渲染与折叠/展开逻辑。
    val skuListState = MutableLiveData<SkuListData>()
    /**
     * Same instance as skuListState: finishInit posts through skuListState, while refreshSkuList
     * sets this name synchronously.
     */
    val skuListData: MutableLiveData<SkuListData> = skuListState

    // 上一次编辑的 SKU 信息。
    val lastEditSkuInfo = LastEditSkuInfoControl()

    /**
     * Returns null when no ShopSessionService is registered or no current shop is set.
     * gotoPreviewProduct uses it as the prefix of every preview URL.
     */
    fun getShopDomain(): String? {
        return ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.primaryDomain
    }

    // 初始化：根据 spuSeq 加载商品详情（或复制商品、创建商品的默认数据），并刷新页面相关状态。
    fun initWithData(spuSeq: String?, copyProductSeq: String?) {
        // The flag also switches price clearing in finishInit and the comparison mode in
        // notifyChanged, and it stops saveSkuStockSilent.
        isCreating = spuSeq.isNullOrEmpty()
        uiState.value = UiState.LOADING
        // Whatever this job ends with, including an exception thrown in finishInit, is passed to
        // onInitCompleted.
        safeLaunch() {
            val producrDetailData = with(EditProductHttpHelper) {
                // 复制商品场景：命中 ProductDetailCache 时走 getCopyProductDetail。
                if (!copyProductSeq.isNullOrBlank()) {
                    Logger.d("getCopyProduct $copyProductSeq")
                    // The copy path is taken only when copyProductSeq is non-blank and has a cache
                    // entry. Otherwise the code falls through, so a copy request with an empty
                    // spuSeq and no cache entry shows blank creation data.
                    if (ProductDetailCache.cache[copyProductSeq] != null) {
                        Logger.d("getCopyProduct $copyProductSeq")
                        return@with getCopyProductDetail(ProductDetailCache.cache[copyProductSeq]!!)
                    }
                }
                // A non-empty spuSeq loads the existing product; otherwise default creation data
                // is used.
                return@with if (!spuSeq.isNullOrEmpty()) {
                    getCombinProductDetail(spuSeq)
                } else {
                    getCreateProductData()
                }
            }
            // Runs in the same coroutine, so its failures also reach onInitCompleted.
            finishInit(producrDetailData)
        }.invokeOnCompletion(::onInitCompleted)
    }

    /**
     * Any non-null cause, a cancellation included, posts REQUEST_DEFAULT_ERROR. The success value
     * is posted by finishInit itself, so nothing is posted here on success.
     */
    private fun onInitCompleted(throwable: Throwable?) {
        if (throwable != null) {
            errorState.postValue(ProductEditError.REQUEST_DEFAULT_ERROR)
        }
    }

    private suspend fun finishInit(producrDetailData: CombinProductDetail) {
        // Price clearing applies only to creation data; a loaded product keeps its prices.
        if (isCreating) {
            val sessionService = ServiceLocator.getService(ShopSessionService::class.java)
            val permission = sessionService?.let {
                // Each check runs only if the one before it returned non-null, and the three
                // results are passed positionally to ProductPricePermission. If any check returns
                // null, or there is no session service, permission stays null.
                ProductPricePermission.PermissionChecker.checkPermissions(
                    it,
                    AdminPermission.productView,
                    AdminPermission.productEdit
                )?.let { priceOk ->
                    ProductPricePermission.PermissionChecker.checkPermissions(
                        it,
                        AdminPermission.productView,
                        AdminPermission.productEdit,
                        AdminPermission.priceEdit
                    )?.let { costOk ->
                        ProductPricePermission.PermissionChecker.checkPermissions(
                            it,
                            AdminPermission.productView,
                            AdminPermission.productEdit,
                            AdminPermission.compareAtPriceEdit
                        )?.let { compareAtOk ->
                            ProductPricePermission(priceOk, costOk, compareAtOk)
                        }
                    }
                }
            }
            // A null permission leaves every price as loaded. Example: price denied and
            // originPrice allowed gives a SKU price of 1999 becoming 0 while its originPrice is
            // kept.
            if (permission != null) {
                // 创建态若缺少金额权限，清空对应的价格字段。
                producrDetailData.productDetail.sku.skuList.forEach {
                    if (!permission.price) {
                        it.price = 0
                    }
                    if (!permission.originPrice) {
                        it.originPrice = 0
                    }
                }
            }
        }
        // Locations come from the new detail, and tempSku is cleared so a SKU left over from an
        // earlier load is not reused.
        lastEditSkuInfo.apply {
            productLocations = producrDetailData.locationList
            // 重置临时 SKU
            tempSku = null
        }
        // 记录原始快照（用于 Dirty 对比），并生成 afterData 供编辑中更新。
        Logger.tag("ProductInfoEditLog")
        Logger.d("setOriginData $producrDetailData")
        // originData keeps the loaded object as the baseline for notifyChanged, updateProduct and
        // gotoPreviewProduct.
        originData = producrDetailData
        // The Gson round trip makes a deep copy, so edits to afterData never reach originData.
        // Sharing the object would make every later comparison report no change.
        afterData =
            GsonHolder.gson.fromJson(
                GsonHolder.gson.toJson(producrDetailData),
                object : TypeToken<CombinProductDetail>() {}.type
            )
        detailState.postValue(producrDetailData)
        // 初始化 SKU 列表模型，并根据规格/SKU 数量决定折叠状态。
        skuListState.postValue(buildSkuItems())
        // Cleared because the fresh copy equals the snapshot.
        hasChanges.postValue(false)
        // The media grid is rebuilt from spu.media, and originList is copied from it afterwards as
        // the media baseline.
        mediaVM.apply {
            val productMedia = producrDetailData.productDetail
            val spu = productMedia.spu
            val seo = productMedia.seo
            val mediaItemList = this.mediaList

            // The list is cleared only when spu is non-null.
            if (spu != null) {
                mediaItemList.clear()
                spu.media?.forEach {
                    // A missing resourceUrl becomes an empty string rather than null.
                    val mediaUrl = it.resourceUrl ?: ""
                    // Videos become EXTERNAL_VIDEO items carrying their preview image; all other
                    // media become IMAGE items.
                    val media = if (it.isVideo()) {
                        ProductMediaItem(
                            MediaType.EXTERNAL_VIDEO,
                            mediaUrl,
                            it.previewImage,
                            it.alt,
                            it.resourceId
                        )
                    } else {
                        ProductMediaItem(
                            MediaType.IMAGE,
                            mediaUrl,
                            alt = it.alt,
                            resourceId = it.resourceId
                        )
                    }
                    mediaItemList.add(media)
                }
            }

            // The ADD tile goes last and only while the list has fewer than 502 entries.
            // originList is copied after this, so the tile is part of the baseline too.
            if (mediaItemList.size < 502) {
                mediaItemList.add(ProductMediaItem(MediaType.ADD))
            }
            // deep clone
            originList = GsonHolder.gson.fromJson(
                GsonHolder.gson.toJson(mediaItemList),
                object : TypeToken<ArrayList<ProductMediaItem>>() {}.type
            )
            // Select-all is reset and the whole grid is told to refresh.
            selectAllLiveData.postValue(false)
            operationLiveData.value = NotifyRvRefresh(Op.ALL)
        }
        // Posted in this order: success, then content state, then the product detail taken from
        // afterData.
        errorState.postValue(ProductEditError.REQUEST_SUCCESS)
        uiState.postValue(UiState.CONTENT)
        productUiState.postValue(com.eltator.product.ui.ProductUiState.ProductDetailLoad(afterData.productDetail))
        // The stock location list is fetched in a separate launch, started only after the detail
        // states have been posted.
        safeLaunch {
            val locations = HttpManager.getRetrofit().create(ProductApi::class.java).getProductLocationList()
            productUiState.value = com.eltator.product.ui.ProductUiState.ProductLocationListLoad(locations)
        }
    }

    // 刷新 SKU 列表数据。
    fun refreshSkuList() {
        // Uses the LiveData setter, so it must be called on the main thread. It rebuilds from
        // afterData and showAllSkus.
        skuListData.value = buildSkuItems()
    }

    /**
     * Waits up to the given retry count for every media upload to succeed. If they do not, it
     * throws an UPLOAD_ERR ApiException, which showError turns into a network error toast.
     */
    suspend fun requestCreateProduct(): ProductCreateOutcome {
        val uploadSuccess = mediaVM.lazyUploader.value.tryUntilAllTaskSuccess(3)
        if (!uploadSuccess) {
            throw ApiException(
                "UPLOAD_ERR",
                BaseViewModel.getAppContext().getString(R.string.Store_ImageUploadFailed)
            )
        }
        // A null title gives an empty alt, so media without alt text stay empty.
        val productName = afterData.productDetail.spu.defaultTitle ?: ""
        val medias = mediaVM.toMediaList()
        medias.forEach {
            if (it.alt.isNullOrEmpty()) {
                it.alt = productName
            }
        }
        // 将媒体列表写回编辑中的商品数据。
        editMedias(medias)
        val api = HttpManager.getRetrofit().create(ProductApi::class.java)
        val coordinator = ProductSaveCoordinator(api)
        return coordinator.create(afterData)
    }

    /**
     * Sends the location statuses of one SKU. onSuccess runs only if the request call returns
     * without throwing.
     */
    fun updateLocation(
        skuId: String,
        locStatusList: List<LocationStatus>,
        onSuccess: () -> Unit
    ) {
        safeLaunch() {
            val req = LocationRequest(skuId, locStatusList)
            val api = HttpManager.getRetrofit().create(ProductApi::class.java)
            val resp = api.editSkuStockLocation(req)
            resp.data
            onSuccess.invoke()
        }
    }

    /**
     * The working copy being edited (afterData), read by the description and giftcard screens.
     */
    fun getProductData(): CombinProductDetail = afterData

    /** Puts the edited product on (true) or off (false) the shelves and re-checks for changes. */
    fun setOnShelves(onShelves: Boolean) {
        // The flag is set on the working copy, and notifyChanged then re-evaluates hasChanges so
        // the save button follows it.
        afterData.productDetail.spu.shelves = onShelves
        notifyChanged()
    }

    /** The on-shelves state shown by the floating shelves switch; a missing flag counts as on. */
    var floatShelvesEnabled: Boolean
        get() = afterData.productDetail.spu.shelves ?: true
        set(value) = setOnShelves(value)

    // 是否在 SKU 编辑页设置过国家/地区（含清空）。
    var hasSetCountry = false

    /** The country code a SKU without its own country falls back to; null when none is set. */
    var defaultCountryCode: String? = null

    /**
     * Puts the edited copy of a SKU back in place of the list entry with the same skuSeq, logs
     * the edit and redraws the SKU list. A SKU no longer in the list changes nothing.
     */
    fun updateSku(sku: Sku) {
        // A SKU whose skuSeq is no longer present leaves the data untouched, and nothing is logged
        // or redrawn.
        val old = afterData.productDetail.sku
        if (old.skuList.none { it.skuSeq == sku.skuSeq }) return
        // A new ProductSku is built with the old attribute map, not mutated in place, and editSku
        // receives it.
        editSku(ProductSku().apply {
            // Every entry with an equal skuSeq is replaced; a null skuSeq matches entries whose
            // skuSeq is also null.
            skuList = old.skuList.map { if (it.skuSeq == sku.skuSeq) sku else it }
            skuAttributeMap = old.skuAttributeMap
        })
        refreshSkuList()
    }

    /**
     * Removes this very SKU instance from the list, logs the edit and redraws the SKU list.
     */
    fun delSku(sku: Sku) {
        val old = afterData.productDetail.sku
        editSku(ProductSku().apply {
            // Compares by identity, so an equal copy of a SKU removes nothing, while the list is
            // still rebuilt and redrawn.
            skuList = old.skuList.filter { it !== sku }
            skuAttributeMap = old.skuAttributeMap
        })
        refreshSkuList()
    }

    /**
     * Detaches the previous media ViewModel's changedState before swapping, so an old instance no
     * longer drives isSaveEnabled.
     */
    fun bindMediaVm(mediaVmCache: ProductMediaVM) {
        if (this::mediaVM.isInitialized) {
            this.isSaveEnabled.removeSource(mediaVM.changedState)
        }
        mediaVM = mediaVmCache
        mergeSourcesFrom(mediaVmCache)
        // Both sources are removed before being added again. MediatorLiveData.addSource rejects a
        // source already added with a different observer, so rebinding would otherwise fail.
        this.isSaveEnabled.removeSource(mediaVmCache.changedState)
        this.isSaveEnabled.removeSource(hasChanges)
        // Save is enabled when either flag is true. Example: media changed and hasChanges false
        // gives true; both false gives false.
        this.isSaveEnabled.addSource(mediaVmCache.changedState) {
            isSaveEnabled.postValue(it == true || hasChanges.value == true)
        }
        this.isSaveEnabled.addSource(hasChanges) {
            isSaveEnabled.postValue(it == true || (mediaVmCache.changedState.value == true))
        }
    }

    /**
     * A product without SKU attributes gets an empty item list and definesSpec false. Otherwise
     * the list holds SKUs with dividers between them and a footer at the end.
     */
    fun buildSkuItems(): SkuListData {
        val skuAttributeMap = afterData.productDetail.sku.skuAttributeMap
        val isSingleSku = skuAttributeMap == null || skuAttributeMap.isEmpty()
        val definesSpec = !isSingleSku
        val items = if (!isSingleSku) {
            val attributes = afterData.productDetail.sku.skuList
            val limit = 10
            // Example with 13 SKUs and showAllSkus false: 10 SKUs, 9 dividers and a footer of
            // (true, false, 13), which is 20 items. With showAllSkus true there are 13 SKUs, 12
            // dividers and a footer of (true, true, 13).
            val overLimit = attributes.size > limit
            val shouldTruncate = overLimit && !showAllSkus
            val listData: List<Sku> =
                if (shouldTruncate) {
                    attributes.subList(0, limit)
                } else {
                    attributes
                }
            val res = arrayListOf<Any>()
            listData.forEachIndexed { index, it ->
                res.add(it)
                // Dividers go only between SKUs, never after the last one.
                if (index < listData.size - 1) {
                    res.add(
                        DividerItemData(
                            DimensionUtils.toPx(0.5f, 1).toInt(),
                            DimensionUtils.toPx(0.5f, 12).toInt(),
                            Color.parseColor("#EEF1F6"),
                            Color.parseColor("#FFFFFF")
                        )
                    )
                }
            }
            // 参数：是否超过折叠上限、是否已展开全部、SKU 总数
            res.add(SkuFooterItemData(overLimit, overLimit && showAllSkus, attributes.size))
            res
        } else {
            arrayListOf<Any>()
        }
        return SkuListData(
            items = items,
            definesSpec = definesSpec
        )
    }

    /**
     * Returns an empty string for a null id, an unknown attribute or value id, or a null
     * defaultValue.
     */
    fun getSkuAttributeValue(skuId: SkuAttributeId?): String {
        if (skuId == null) return ""
        val skuAttribute = afterData.productDetail.sku.skuAttributeMap?.get(skuId.id)
        val value = skuAttribute?.skuAttributeValueMap?.get(skuId.valueId)?.defaultValue
        return value ?: ""
    }

    /**
     * A product never saved (null spuSeq) calls onSuccess at once with no request. Otherwise
     * onSuccess waits for the delete call to return without throwing.
     */
    fun deleteProduct(onSuccess: () -> Unit) {
        val spuSeq = afterData.productDetail.spu.spuSeq
        if (spuSeq != null) {
            safeLaunch() {
                val api = HttpManager.getRetrofit().create(ProductApi::class.java)
                api.batchDeleteProducts(arrayListOf(spuSeq))
                onSuccess.invoke()
            }
        } else {
            onSuccess.invoke()
        }
    }

    /**
     * Without a spuSeq nothing happens. After the status call the product is reloaded.
     */
    fun changeProductState(status: Int) {
        val spuSeq = afterData.productDetail.spu.spuSeq
        if (spuSeq != null) {
            safeLaunch() {
                val api = HttpManager.getRetrofit().create(ProductApi::class.java)
                api.batchChangeStatus(BatchEditProductStatusReq(arrayListOf(spuSeq), status))
                // initWithData starts its own job, so the two resets below run before that reload
                // has finished.
                initWithData(spuSeq, null)
                errorState.value = null
                hasChanges.value = false
            }
        }
    }

    fun createProduct(context: Context, needUpdateStep: Boolean? = null, onComplete: (ProductCreateOutcome) -> Unit) {
        safeLaunch() {
            val outcome = requestCreateProduct()
            // On a failed outcome onComplete is still called, after the error toast. A thrown
            // exception skips onComplete and goes to showError in invokeOnCompletion, unless it is
            // a cancellation (the editor left while the create ran).
            if (!outcome.isCreatedWithIds) {
                // The error comes from a Failure create result; any other result shows the generic
                // create-failed toast.
                val error = (outcome.createResult as? SaveResult.Failure)?.error
                if (error != null) {
                    showError(error, context)
                } else {
                    AppContextHolder.getContext().getString(R.string.location_creatfail).showToast()
                }
                onComplete.invoke(outcome)
                return@safeLaunch
            }
            // Reached only when the product was created with ids; stock or description failures
            // still get their own message.
            showPostCreateErrors(context, outcome, R.string.app_successAdd1)
            // Runs only for an explicit true; the default null counts as false.
            if (needUpdateStep == true) {
                // 更新商家商品步骤失败只记录日志，不影响创建结果回调。
                try {
                    ServiceLocator.getService(ShopSessionService::class.java)?.let { bizSessionService ->
                        val ret = bizSessionService.updateMerchantProductSteps()
                        if (ret != null) {
                            Logger.d("updateMerchantProductSteps $ret")
                        }
                    }
                } catch (t: Throwable) {
                    Logger.w(t, "updateMerchantProductSteps failed after product creation")
                }
            }
            Logger.d("create product onComplete")
            onComplete.invoke(outcome)
        }.invokeOnCompletion {
            if (it != null && it !is CancellationException) {
                showError(it, context)
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first match returns. Any exception for which
     * getErrorMessage yields a message never reaches the branches below.
     */
    fun showError(e: Throwable, context: Context) {
        val message = BaseBizVM.getErrorMessage(e)
        if (message != null) {
            message.showToast()
            return
        }
        // Save-step failures are reported with create wording.
        if (e is ProductSaveException) {
            showSaveStepError(e, true)
            return
        }
        if (e is ApiException) {
            // This code opens a confirm dialog with the save-failed title and the SEO-URL text
            // instead of a toast.
            if (e.code == "EPAS0116") {
                val title = BaseViewModel.getAppContext().getString(R.string.product_save_failed)
                val content = BaseViewModel.getAppContext().getString(R.string.product_seo_url_repeate)
                val dialog = ConfirmDialog()
                val bundle = Bundle()
                if (title != null) {
                    bundle.putString("title", title)
                }
                bundle.putString("content", content)
                dialog.arguments = bundle
                // The confirm button gets an empty listener, so it adds nothing beyond what
                // ConfirmDialog itself does.
                dialog.rightClickListener = { }
                dialog.rightText = AppContextHolder.getContext().getString(R.string.Common_Confirm)
                dialog.showFromContext(context)
                return
            }
            // UPLOAD_ERR is the code thrown here by requestCreateProduct and updateProduct when
            // uploads do not all succeed.
            if (e.code == "UPLOAD_ERR") {
                context.getString(R.string.Common_NetworkError1).showToast()
                return
            }
            // Any other API code falls back to the create-failed toast.
            context.getString(R.string.location_creatfail).showToast()
            return
        }
        context.getString(R.string.location_creatfail).showToast()
    }

    // 创建成功后库存或描述保存失败时给出提示，否则提示 successResId 对应的文案。
    fun showPostCreateErrors(context: Context, outcome: ProductCreateOutcome, successResId: Int) {
        // Both failures are logged, but the stock message wins. Example: stock failed and
        // description failed shows only the stock text. Description failed alone shows the
        // description text. Neither failed shows successResId.
        val stockFailure = outcome.stockResult as? SaveResult.Failure
        var message = if (stockFailure != null) {
            Logger.w(stockFailure.error, "product stock update failed after creation")
            AppContextHolder.getContext().getString(R.string.product_stock_update_failed_retry)
        } else {
            ""
        }
        val descriptionFailure = outcome.descriptionResult as? SaveResult.Failure
        if (descriptionFailure != null) {
            Logger.w(descriptionFailure.error, "product description update failed after creation")
            if (message.isEmpty()) {
                message = AppContextHolder.getContext().getString(R.string.product_description_save_failed)
            }
        }
        if (message.isEmpty()) {
            AppContextHolder.getContext().getString(successResId).showToast()
            return
        }
        message.showToast()
    }

    /**
     * The when covers the save steps listed. Only PRODUCT differs between create and save wording.
     */
    fun showSaveStepError(e: ProductSaveException, isCreate: Boolean) {
        val resId = when (e.step) {
            ProductSaveStep.PRIVILEGE -> R.string.Common_NetworkError1
            ProductSaveStep.STOCK, ProductSaveStep.SKU_MAPPING -> R.string.product_stock_update_failed_retry
            ProductSaveStep.DESCRIPTION -> R.string.product_description_save_failed
            ProductSaveStep.PRODUCT -> if (isCreate) R.string.location_creatfail else R.string.location_savefail
        }
        AppContextHolder.getContext().getString(resId).showToast()
    }

    // 打开商品预览：已上架且发布到 web 的商品使用商品路径，否则使用预览地址。
    fun gotoPreviewProduct(context: Context) {
        safeLaunch() {
            // Reads originData, so the preview shows the last loaded state, not unsaved edits.
            val uniqueKey = originData.productDetail.spu.uniqueKeyList?.firstOrNull()
            // A missing shelves flag counts as off here, while floatShelvesEnabled treats it as
            // on.
            val isShelves = originData.productDetail?.spu?.shelves == true
            // A product that is off the shelves or not published to the web scope gets the preview
            // address with no server call.
            val url = if (!isShelves || !originData.productDetail.publishedScopeIds().contains("web")) {
                "${getShopDomain()}/preview/products/$uniqueKey"
            } else {
                val api = HttpManager.getRetrofit().create(ProductApi::class.java)
                val spuSeq = originData.productDetail.spu.spuSeq
                val req = GetProductPathReq(
                    items = arrayListOf(GetProductPathReq.RouterPath(spuSeq, uniqueKey))
                )
                // Otherwise the server is asked for the product's router path. A missing or blank
                // path falls back to the products address built from the unique key.
                val resp = api.queryProductRouterPath(req)
                val path = resp.data?.routerPaths?.firstOrNull()?.path
                if (path != null && !path.isBlank()) {
                    "${getShopDomain()}$path"
                } else {
                    "${getShopDomain()}/products/$uniqueKey"
                }
            }
            // Failures to start the view intent, such as no app handling the URL, are dropped
            // silently.
            try {
                if (!url.isBlank()) {
                    Logger.d("goto view $url")
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } catch (e: Throwable) {
                // 无法打开链接时忽略
            }
        }
    }

    /**
     * Sends the stock of every SKU being edited to the server in the background, with no loading
     * dialog and no toast (a failure is only logged). A product still being created has nothing
     * on the server yet, so nothing is sent.
     */
    fun saveSkuStockSilent() {
        if (isCreating) return
        val spuSeq = afterData.productDetail.spu.spuSeq
        if (spuSeq.isNullOrBlank()) return
        // Uses the first non-null productId among the SKUs and falls back to spuSeq.
        val productId = afterData.productDetail.sku.skuList.firstNotNullOfOrNull { it.productId } ?: spuSeq
        val updates = afterData.productDetail.sku.skuList.mapNotNull { sku ->
            val seq = sku.skuId ?: sku.skuSeq
            if (seq.isNullOrBlank()) return@mapNotNull null
            com.eltator.product.api.model.request.ProductSkuStockUpdate(
                skuId = seq,
                locationType = sku.locationType,
                selectedFulfillmentLocation = sku.selectedFulfillmentLocation?.toList() ?: emptyList(),
                infiniteStock = sku.infiniteStock ?: false,
                allowOversold = sku.allowOversold ?: false,
                locationStockList = if (sku.infiniteStock == true) null
                else with(ProductWriteRequestMapper) { sku.buildLocationStockList() }
            )
        }
        // Nothing is sent when no SKU had an id.
        if (updates.isEmpty()) return
        // Uses viewModelScope directly, so failures are caught here rather than in safeLaunch.
        // Cancellation is rethrown so the coroutine still ends as cancelled.
        viewModelScope.launch {
            try {
                HttpManager.getRetrofit().create(ProductApi::class.java).updateProductStock(
                    com.eltator.product.api.model.request.ProductStockUpdateRequest(productId = productId, skuStocks = updates)
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.d("saveSkuStockSilent failed: $e")
            }
        }
    }

    fun updateProduct(onSuccess: () -> Unit) {
        val spuSeq = afterData.productDetail.spu.spuSeq
        // A product without a saved spuSeq cannot be edited, so nothing happens and onSuccess is
        // not called.
        if (spuSeq == null || spuSeq.isBlank()) return
        safeLaunch() {
            if (!mediaVM.lazyUploader.value.tryUntilAllTaskSuccess(3)) {
                throw ApiException(
                    "UPLOAD_ERR",
                    BaseViewModel.getAppContext().getString(R.string.Store_ImageUploadFailed)
                )
            }
            // The normalized JSON of the media baseline and the current grid are compared. Only
            // when they differ are the media written into afterData; otherwise afterData keeps the
            // media it was loaded with.
            val localList = GsonHolder.gson.toJson(MediaListUtils.normalize(mediaVM.originList))
            val remoteList = GsonHolder.gson.toJson(MediaListUtils.normalize(mediaVM.mediaList))
            if (localList != remoteList) {
                val productName = afterData.productDetail.spu.defaultTitle ?: ""
                val medias = mediaVM.toMediaList()
                medias.forEach {
                    if (it.alt.isNullOrEmpty()) {
                        it.alt = productName
                    }
                }
                editMedias(medias)
            }
            val api = HttpManager.getRetrofit().create(ProductApi::class.java)
            val coordinator = ProductSaveCoordinator(api)
            // deep clone
            val DetailOld: CombinProductDetail = GsonHolder.gson.fromJson(
                GsonHolder.gson.toJson(originData),
                object : TypeToken<CombinProductDetail>() {}.type
            )
            // 编辑商品：根据原始数据与编辑后数据的差异保存。
            val outcome = coordinator.edit(DetailOld, afterData)
            // 未发生写入时直接提示保存成功。
            if (!outcome.didWrite) {
                AppContextHolder.getContext().getString(R.string.Store_Saved1).showToast()
                onSuccess.invoke()
                return@safeLaunch
            }
            // After a write, the reload starts only after a 2000 ms pause.
            delay(2000)
            initWithData(spuSeq, null)
            // Cleared right away, while the reload launched above may still be running.
            errorState.value = null
            hasChanges.value = false
            delay(500)
            AppContextHolder.getContext().getString(R.string.Store_Saved1).showToast()
            // Called 500 ms after the reload starts, so it may run before the new data arrives.
            onSuccess.invoke()
        }.invokeOnCompletion {
            // Only save-step failures get a message from this handler, and with save wording.
            if (it is ProductSaveException) {
                showSaveStepError(it, false)
            }
        }
    }

    /**
     * Creation compares the two details as JSON. Editing counts a change when product info, stock
     * or description differs.
     */
    override fun notifyChanged() {
        val before = originData
        val after = afterData
        val hasChanged = if (isCreating) {
            // 创建模式：原始数据与编辑后数据不一致即视为有改动。
            !with(ProductWriteRequestMapper) { before.isJsonEqual(after) }
        } else {
            // The stock-request id is the first non-null SKU productId, then spuSeq, then an empty
            // string. Example: productIds null and p1 give p1.
            val productId = after.productDetail.sku.skuList
                .mapNotNull { it.productId }
                .firstOrNull()
                ?: after.productDetail.spu.spuSeq
                ?: ""
            // 编辑模式：商品信息、库存或描述任一存在差异即视为有改动。
            ProductWriteRequestMapper.buildUpdateProductInfo(
                original = before,
                edited = after,
                pricePermission = ProductPricePermission.ALL_ALLOWED
            ) != null ||
                ProductWriteRequestMapper.buildStockUpdateRequest(
                    original = before,
                    edited = after,
                    storeId = productId
                ) != null ||
                (before.defaultDescription ?: "") != (after.defaultDescription ?: "")
        }
        // Uses the setter, so notifyChanged must be called on the main thread.
        hasChanges.value = hasChanged
    }
}
