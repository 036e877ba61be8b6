/*
 * Keeps the media list for a product being created from the catalog editor, uploads the picked
 * images and submits the new product. Picked paths become local items inserted before the ADD
 * placeholder and are queued on the shared uploader. addProduct waits for those uploads, builds
 * the save request from the same list, creates the product through ProductService and hands the
 * result to editVM. selectionState drives selectionTitle, and startPreview writes the preview
 * screen's deletions and alt texts back into mediaItems. editVM must be assigned before addProduct
 * or dismissHandler runs.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.util.UploadHelper
import com.eltator.messagecenter2.model.Product
import com.eltator.product.api.model.EditSku
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.ProductSaveRequestDTO
import com.eltator.product.api.model.ProductSource
import com.eltator.product.api.model.PublishedScopeV2
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.SeoMediaInfo
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.request.ProductCreateCommand
import com.eltator.product.api.model.request.ProductCreateSkuInventory
import java.util.ArrayList
import java.util.Locale
import unnamed.BooleanCallback
import unnamed.ListCallback
import unnamed.CatalogSelector
import unnamed.Logger2 as L
import unnamed.ProductService
import unnamed.ReplySettingListener
import unnamed.ServiceLocator
import unnamed.startActivityForResult

class CatalogProductMediaVM : BaseBizVM() {

    /**
     * Picked items plus the ADD placeholder, changed in place by pickListener and startPreview;
     * startPreview treats the last entry as the one to leave out of the preview.
     */
    val mediaItems: ArrayList<ProductMediaItem> = ArrayList()
    /**
     * Created on first use; pickListener adds tasks to it and addProduct waits on those same
     * tasks, so both always share one queue.
     */
    private val imageUploader by lazy {
        UploadHelper<ProductMediaItem>(this, "createProduct")
    }

    /**
     * Read by addProduct and mapReplyUIState; using either before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editVM: CatalogEditVM
    val allChecked: MutableLiveData<Boolean> = MutableLiveData()
    val selectionState = MutableLiveData<CatalogSelector>()
    /**
     * Recomputed on each selectionState change; any operation other than ALL, PRODUCT or MEDIA
     * yields null.
     */
    val selectionTitle: LiveData<Int?> = selectionState.map(this::mapSelectionTitle)
    val selectedCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Receives the images picked for the product: each path becomes a local image item in front
     * of the ADD placeholder and is queued for upload; the grid is redrawn.
     */
    val pickListener: ListCallback = object : ListCallback {
        override fun onDataLoaded(data: ArrayList<*>) {
            // Non-String entries and empty paths are dropped, so ["a.jpg", "", 3] yields a single
            // item.
            val picked = data.filterIsInstance<String>().filter { it.isNotEmpty() }.map { path ->
                ProductMediaItem(type = MediaType.IMAGE, resourceUrl = path).apply { isLocal = true }
            }
            // With nothing usable, the list, the uploader and the selection stay as they were.
            if (picked.isEmpty()) return
            val addIndex = mediaItems.indexOfFirst { it.type == MediaType.ADD }
            // For [img1, ADD] the index is 1, giving [img1, p1, p2, ADD]; without a placeholder
            // the picks are appended at the end.
            mediaItems.addAll(if (addIndex < 0) mediaItems.size else addIndex, picked)
            picked.forEach { imageUploader.addTask(it) }
            // Resetting to ALL switches selectionTitle back to the default products title and
            // notifies observers.
            selectionState.value = CatalogSelector(Op.ALL)
        }

        override fun onComplete() {}
    }

    /** The media picked for the product so far (every item but the ADD placeholder). */
    val selectedItems: List<ProductMediaItem>
        get() = mediaItems.filter { it.type != MediaType.ADD }
    /**
     * Hands each reply state to mapReplyUIState, which copies it into editVM.
     */
    val dismissHandler: ReplySettingListener<CatalogReplyUIState, CatalogReplyUIState> =
        ReplySettingListener(this::mapReplyUIState)

    /**
     * 映射选择状态到标题资源
     *
     * 根据 CatalogSelector 的状态返回对应的字符串资源 ID：
     * - ALL: 默认标题（CatalogEdit_Products）
     * - PRODUCT: 选中产品数量标题
     * - MEDIA: 选中媒体数量标题
     *
     * @param state 目录选择状态，包含当前操作类型和选中项数量
     * @return 对应的字符串资源 ID，如果参数无效则返回 null
     */
    private fun mapSelectionTitle(state: CatalogSelector?): Int? {
        // A null state has no operation and falls through to else, giving null.
        return when (state?.operation) {
            Op.ALL -> R.string.CatalogEdit_Products
            Op.PRODUCT -> R.string.CatalogEdit_Select_Products_Title
            Op.MEDIA -> R.string.CatalogEdit_Select_Media_Title
            else -> null
        }
    }

    /**
     * The listener gets true only once the product exists and has a first SKU id; any exception
     * thrown inside the block makes the completion handler report false.
     */
    fun addProduct(productName: String, productPrice: Long?, productCount: Int?, listener: BooleanCallback?) {
        // 启动异步任务进行产品添加操作
        launchBiz(showLoading = true) {
            // 尝试上传所有任务，最多重试3次
            if (!imageUploader.tryUntilAllTaskSuccess(3)) {
                // 若上传失败，抛出API异常
                throw ApiException("UPLOAD_ERR", BaseViewModel.getAppResources().getString(R.string.Store_ImageUploadFailed))
            }
            
            // 从服务定位器获取产品服务实例
            val productService = ServiceLocator.get(ProductService::class.java)
                ?: throw IllegalStateException("product service is unavailable")
            
            // 构建创建产品请求对象
            val productCreateMsg = ProductSaveRequestDTO().apply {
                // 设置默认SEO信息，包括标题、描述和媒体信息
                defaultSeo = SeoInfo(
                    title = productName,
                    desc = "",
                    url = null,
                    mediaInfoList = ArrayList(getImageMedia().map { SeoMediaInfo(url = it.resourceUrl ?: "", alt = it.alt ?: "") })
                )
                // 构建产品基本信息
                product = Spu().apply {
                    // The product name also serves as the SEO title and as the single unique key
                    // below.
                    defaultTitle = productName
                    // Built from the current list, so uploaded items carry the URLs the uploader
                    // set on them.
                    media = buildMediaList()
                    price = productPrice
                    source = ProductSource.ELTATOR
                }.also {
                   it.uniqueKeyList = listOf(productName)
                }
                // 设置发布范围为多渠道
                publishedScopeV2List = listOf("mc", "live", "post").map { PublishedScopeV2(it) }
                // 设置SKU信息
                skuList = listOf(
                    EditSku().apply {
                        // Only the price is set here; every stock field is null, and the quantity
                        // travels in the inventory list instead, with a null count sent as 0.
                        price = productPrice
                        stock = null
                        infiniteStock = null
                        allowOversold = null
                        locationStockList = null
                        locationType = null
                        selectedFulfillmentLocation = null
                    }
                )
            }
            
            // 构建库存信息
            val inventoryList = listOf(ProductCreateSkuInventory(0, false, availableQuantity = (productCount ?: 0).toLong()))
            // 组装完整的创建产品命令
            val command = ProductCreateCommand(productCreateMsg, inventoryList)

            // 调用服务创建产品
            val result = productService.createProduct(command)
                ?: throw IllegalStateException("product not created")

            // 获取产品ID和SKU ID
            val productId: String = result.productId
            // Only the first SKU is checked; a null id is treated as failure.
            val skuId: String? = result.skuIdAt(0)
            
            // 检查SKU创建是否成功
            if (skuId != null) {
                // 回调成功
                listener?.onResult(true)
                // 更新编辑VM中的产品列表
                editVM.applyProducts(listOf(Product(getImageMedia().firstOrNull()?.resourceUrl, productPrice?.toString() ?: "", productId, true, null, productCount, productName)))
                // Leaves the block normally, so the completion cause is null and false is not
                // reported.
                return@launchBiz
            } else {
                // SKU创建失败，抛出异常
                throw IllegalStateException("skuId is null")
            }
        }.invokeOnCompletion {
            // The cause is non-null when the block threw or was cancelled, covering upload,
            // service, creation and SKU failures alike.
            if (it != null) {
                listener?.onResult(false)
            }
        }
    }

    /**
     * A null state returns null and leaves editVM untouched; otherwise the real state goes to
     * editVM and the caller receives a canceled state.
     */
    private fun mapReplyUIState(state: CatalogReplyUIState?): CatalogReplyUIState? {
        state ?: return null
        // 将状态复制到编辑虚拟机
        editVM.replyState.value = state
        // 返回用户取消的状态
        return CatalogReplyUIState(isCanceled = true)
    }

    /**
     * Clears the check mark on every item, the placeholder included, and zeroes the count and the
     * all-checked flag.
     */
    fun resetSelection() {
        mediaItems.forEach { it.isChecked = false }
        selectedCount.value = 0
        allChecked.value = false
        selectionState.value = CatalogSelector(Op.ALL)
    }

    /**
     * 计数媒体项目数量
     *
     * 从当前对象的媒体项目列表中过滤掉添加类型的媒体项，并返回剩余媒体项的数量。
     *
     * @return 返回过滤后媒体项的数量
     */
    fun countMedia(): Int {
        // 过滤掉添加类型的媒体项，并返回剩余项数
        return mediaItems.filter {
            // Uses the same filter as selectedItems and buildMediaList, so the three always agree
            // on which items count.
            it.type != MediaType.ADD
        }.size
    }

    fun buildMediaList(): ArrayList<Media> {
        return mediaItems.filter { it.type != MediaType.ADD }.map {
            Media().apply {
                // The enum name is lowercased with the root locale, so IMAGE always becomes
                // "image" whatever the device language.
                mediaType = it.type.name.lowercase(Locale.ROOT)
                previewImage = it.cover
                resourceId = it.resourceId
                resourceUrl = it.resourceUrl
                alt = it.alt
            }
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Compared against the lowercased form because buildMediaList stores mediaType in lowercase.
     */
    fun getImageMedia() =
        buildMediaList().filter { it.mediaType == "IMAGE".lowercase(Locale.ROOT) }

    fun startPreview(activity: FragmentActivity, position: Int) {
        launchBiz {
            // 获取MediaPreviewActivity
            val iProductService = ServiceLocator.get(ProductService::class.java)
            // Both the service and its preview activity class are needed; if either is missing,
            // the call only logs and returns.
            val mediaPreviewActivity = iProductService?.getMediaPreviewActivity()
            if (null == iProductService || null == mediaPreviewActivity) {
                L.tag("CatalogProductMediaVM").d("IProductService unavailable")
                return@launchBiz
            }
            val intent = Intent(activity, mediaPreviewActivity)
            intent.putExtra("EXTRA_CUR_POSITION", position)
            intent.putExtra("EXTRA_HIDE_EDIT", true)
            // The last entry is left out, so for [a, b, ADD] the preview receives [a, b] as a new
            // list.
            val list = ArrayList(mediaItems.subList(0, mediaItems.size - 1))
            intent.putExtra("EXTRA_LIST", list)
            intent.putExtra("extra_only_show_album", true)

            val result = activity.startActivityForResult(intent)
            // Without result data nothing is changed.
            val data: Intent? = result.data
            if (data != null) {
                // 移除预览中删除的媒体项，并同步替代文本
                val deletePositions = data.getSerializableExtra("EXTRA_DELETE_POSITIONS") as List<Int>
                val previewItems = data.getSerializableExtra("EXTRA_LIST") as List<ProductMediaItem>
                // Each removal shifts later items, so the positions apply to the list as it stands
                // after earlier removals; deleting [0, 1] from [a, b, c, ADD] removes a, then c.
                for (index in deletePositions) {
                    mediaItems.removeAt(index)
                }
                var index = 0
                for (iterableMediaItem in previewItems) {
                    // Alt texts are copied by position, preview entry i onto mediaItems entry i.
                    mediaItems[index++].alt = iterableMediaItem.alt
                }
                // The selection is reset only when the preview reports a change.
                if (data.getBooleanExtra("EXTRA_DATA_CHANGED", false)) {
                    selectionState.value = CatalogSelector(Op.ALL)
                }
            }
        }
    }
}
