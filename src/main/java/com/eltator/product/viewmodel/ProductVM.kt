/*
 * Backs a paged product list screen. It loads product pages from the product API into `items`,
 * tracks which rows the user has checked, and runs batch actions (publish-scope add or remove,
 * save, shelve or unshelve, delete) on the checked rows' spuSeq values. All requests share the
 * mutable `query` object: applyFilter rewrites its condition, and loadData resets or rolls back
 * its pageNum. After a batch action, rows that no longer match the current status filter are
 * dropped, observers are told through pageState to redraw, and the selection is cleared. The edit
 * screen's result removes or replaces single rows in place.
 */
package com.eltator.product.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.configurationcenter.bean.ProductConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.api.model.request.BatchPublishedScope
import com.eltator.product.api.model.request.BatchEditProductStatusReq
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.api.model.request.QueryProductList2.Condition
import com.eltator.product.api.model.request.QueryProductList2.ProductStatus
import com.eltator.product.ui.ProductEditActivity
import kotlinx.coroutines.withTimeout
import retrofit2.create
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.ProductApi
import unnamed.addAllTo
import unnamed.delay
import unnamed.startActivityForResult

class ProductVM : BaseBizVM() {

    /**
     * Plain ArrayList, so changes are not observable; every mutation below is followed by a
     * pageState emission so the list view redraws.
     */
    val items = arrayListOf<ProductItem>()  //当前列表
    /**
     * Set after each successful load as items.size < data.total. For example, 20 rows loaded of 45
     * total gives true.
     */
    var hasMore: Boolean = false    //判断当前列表是否还有下一页
    /** Whether a product's detail page may be opened, from the product config. */
    var detailPageEnabled: Boolean = true

    val allChecked = MutableLiveData<Boolean>() //是否全选
    /**
     * Within this class it is only ever reset to 0.
     */
    val checkedCount = MutableLiveData(0)   //当前已选商品
    val pageState = MutableLiveData<NotifyRvRefresh>()   //列表状态
    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)     //加载更多 状态
    val uiState = MutableLiveData(UiState.LOADING)
    /**
     * Read-only view of uiState for observers.
     */
    val uiStateLive = uiState as LiveData<UiState>      //页面状态

    /**
     * Shared by every load and filter change, so its pageNum and condition carry over between
     * calls.
     */
    val query = QueryProductList2()
    /**
     * Calls create on every access, so each use of api gets a fresh Retrofit proxy.
     */
    private val api: ProductApi
        get() = HttpManager.getRetrofit().create()


    /**
     * A null scope list sends no channel ids. Unselected scopes are skipped, and a null channelId
     * is sent as "".
     */
    fun addOrRemoveBatch(publishedScopeList: List<PublishedScope>?, isAdd: Boolean) {
        launchBiz(showLoading = true) {
            val spuList = getCheckedSpuList()
            val channelIds = publishedScopeList?.filter { it.select }?.map { it.channelId ?: "" }
                ?: listOf()
            val r = if (isAdd) api.addPublishedScope(BatchPublishedScope(spuList, channelIds))
            else api.removePublishedScope(BatchPublishedScope(spuList, channelIds))

            checkedCount.value = 0
            toastMessage.value = BaseViewModel.getAppContext().getString(R.string.Product_ActionSuccessful)

            resetSelection()
        }
    }

    fun batchSave() {
        // The selection is read before the coroutine starts, so the request uses the rows checked
        // at call time.
        val spuList = getCheckedSpuList()
        launchBiz(showLoading = true) {
            api.batchChangeStatus(
                BatchEditProductStatusReq(spuList, ProductStatus.SAVED.status)
            )

            // Rows are removed only under the shelved-only or not-shelved-only filters. Under any
            // other filter the saved rows stay visible.
            if (query.condition.statusList == Condition.ONLY_SHELVES ||
                query.condition.statusList == Condition.ONLY_NOT_SHELVES
            ) {
                items.removeAll { it.checked }
                pageState.value = NotifyRvRefresh(Op.ALL)
            }

            checkedCount.value = 0
            toastMessage.value = BaseViewModel.getAppContext().getString(R.string.Product_ActionSuccessful)

            resetSelection()
        }.invokeOnCompletion {
            Logger2.d(it, null)
        }
    }

    fun batchShelves(onShelf: Boolean) {
        val spuList = getCheckedSpuList()
        launchBiz(showLoading = true) {
            //显示提示信息
            showMessageRes(
                if (onShelf) R.string.Store_Activating
                else R.string.Store_Inactivating
            )

            api.batchChangeStatus(
                BatchEditProductStatusReq(
                    spuList,
                    if(onShelf) ProductStatus.SHELVES.status
                    else ProductStatus.NOT_SHELVES.status
                )
            )

            // Row removal by filter and action: ONLY_SHELVES plus unshelve removes the rows,
            // ONLY_NOT_SHELVES plus shelve removes them, and the SAVE filter removes them for
            // either action. ONLY_SHELVES plus shelve keeps them.
            if (query.condition.statusList == Condition.ONLY_SHELVES && !onShelf ||
                query.condition.statusList == Condition.ONLY_NOT_SHELVES && onShelf ||
                query.condition.statusList == Condition.SAVE
            ) {
                //选中的商品全部上架/下架或保存商品 就把已选中的移除
                items.removeAll { it.checked }
                pageState.value = NotifyRvRefresh(Op.ALL)
            }

            checkedCount.value = 0
            toastMessage.value = BaseViewModel.getAppContext().getString(R.string.Product_ActionSuccessful)

            resetSelection()
        }.invokeOnCompletion {
            Logger2.d(it, null)
        }
    }

    fun delete() {
        val spuList = getCheckedSpuList()
        launchBiz(showLoading = true) {
            //显示提示信息
            showMessageRes(R.string.Store_Deleting)

            api.batchDeleteProducts(spuList)

            // Deleted rows are removed under every filter. Unlike the other batch actions, no
            // success toast is set.
            items.removeAll { it.checked }

            checkedCount.value = 0

            pageState.value = NotifyRvRefresh(Op.ALL)

            resetSelection()
        }
    }

    /**
     * Clears the checked flags in place but emits no pageState itself.
     */
    fun resetSelection() {
        items.forEach {
            it.checked = false
        }

        checkedCount.value = 0
        allChecked.value = false
    }

    fun fetchChannelList(select: Boolean, onSuc: (List<PublishedScope>?) -> Unit) {
        launchBiz(showLoading = true) {
            // Builds one PublishedScope per installed channel, each carrying the given select
            // flag. If the response has no data or no channels, cList is null and onSuc receives
            // null.
            val cList = api.getInstalledChannelList().data?.channels?.run {
                arrayListOf<PublishedScope>().also { list ->
                    forEach { list.addAllTo(arrayListOf(PublishedScope(it.channelId, it.channelName, select))) }
                }
            }
            onSuc.invoke(cList)
        }
    }

    fun applyFilter(s: String?, list: ArrayList<Int>?) {
        query.apply {
            condition.apply {
                // A null status list sets soldOut to true. Any non-null list clears soldOut to
                // null. The reload then starts from page 1.
                statusList = list
                if (list == null) soldOut = true
                else soldOut = null
                keyword = s
            }
        }

        loadData(true)
    }

    /**
     * Returns the spuSeq values of checked rows in list order. The result is empty when nothing is
     * checked.
     */
    fun getCheckedSpuList(): ArrayList<String> = arrayListOf<String>().also { array ->
        items.forEach {
            if (it.checked) array.add(it.spuSeq)
        }
    }

    fun loadData(refresh: Boolean) {
        // Only a non-refresh call with pageNum above 1 counts as load-more. The init call
        // loadData(false) with pageNum 1 therefore shows the full LOADING state.
        val isLoadMore = if (refresh) false else query.pageNum > 1

        if (refresh) query.pageNum = 1

        if (!isLoadMore) uiState.value = UiState.LOADING

        launchBiz(showLoading = true) {
            // If the request takes longer than 20,000 ms, withTimeout throws a
            // TimeoutCancellationException.
            val result = withTimeout(20 * 1000) { api.queryProductPageV2(query) }
            val data = result?.data
            if (data == null) {
                //data = null,转变状态
                if (isLoadMore && query.pageNum > 1) {
                    query.pageNum--
                    loadMoreStatus.postValue(LoadMoreStatus.ERROR)
                    uiState.postValue(UiState.CONTENT)
                } else {
                    // When the first page fails, a refresh clears stale rows before the error
                    // state is shown.
                    if (refresh) {
                        items.clear()
                        pageState.value = NotifyRvRefresh(Op.ALL)
                    }
                    uiState.value = UiState.ERROR
                }
                return@launchBiz
            }

            //追加本页数据
            if (refresh) items.clear()
            items.addAll(data.list ?: listOf())

            pageState.value = NotifyRvRefresh(Op.ALL)
            // Example: 40 rows held with total 40 gives false, so loadMoreStatus becomes NO_MORE.
            hasMore = items.size < data.total

            uiState.value = if (items.isEmpty()) UiState.EMPTY else UiState.CONTENT
            loadMoreStatus.postValue(if (hasMore) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE)
        }.invokeOnCompletion { ex ->
            ex ?: return@invokeOnCompletion

            // Runs for any non-null cause, including cancellation. It applies the same rollback
            // and error states as the null-data path.
            if (isLoadMore) {
                query.pageNum--
                loadMoreStatus.value = LoadMoreStatus.ERROR
            } else {
                //第一页
                if (refresh) {
                    items.clear()
                    pageState.value = NotifyRvRefresh(Op.ALL)
                }
                uiState.value = UiState.ERROR
            }
        }
    }

    fun toCreateActivity(context: FragmentActivity) {
        val intent = Intent(context, ProductEditActivity::class.java)
        launchBiz {
            // Suspends until the edit screen returns. Only RESULT_OK triggers the 2000 ms wait and
            // then a refresh from page 1.
            val r = context.startActivityForResult(intent)
            //新建成功后延迟刷新列表
            if (r.resultCode == Activity.RESULT_OK) {
                delay(2000L)
                loadData(true)
            }
        }
    }

    fun toEditActivity(context: FragmentActivity, item: ProductItem) {
        // While editing is disabled by config, this returns before any screen opens.
        if (!editEnabled) return

        val intent = Intent(context, ProductEditActivity::class.java)
        intent.putExtra("EXTRA_SPU_SEQ", item.spuSeq)
        launchBiz {
            val r = context.startActivityForResult(intent)
            val data = r.data
            // EXTRA_DELETE_SPU removes every row with that spuSeq. EXTRA_EDIT_SPU replaces the
            // first matching row, and only that position is notified.
            if (r.resultCode != Activity.RESULT_OK) return@launchBiz

            //删除
            data?.getStringExtra("EXTRA_DELETE_SPU")?.let { deletedSpu ->
                items.removeAll { it.spuSeq == deletedSpu }
                pageState.value = NotifyRvRefresh(Op.ALL)
            }

            //编辑
            data?.getParcelableExtra<ProductItem>("EXTRA_EDIT_SPU")?.let {
                items.forEachIndexed { index, pd ->
                    if (pd.spuSeq == it.spuSeq) {
                        items[index] = it
                        pageState.value = NotifyRvRefresh(Op.MODIFY, position = index)
                        // Leaves the let block after the first match. Replacing by index does not
                        // change the list size during iteration.
                        return@let
                    }
                }
            }
        }
    }

    /**
     * Stays true until the product config emits.
     */
    var editEnabled = true

    /**
     * Declared after all the properties, so the first load runs with every field initialized and
     * the default query.
     */
    init {
        loadData(false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ConfigurationCenter.getConfigHolder(ProductConfig::class.java).liveData.observe(owner) {
            // Tracks each config emission for as long as the owner's lifecycle is active.
            editEnabled = ConfigurationCenter.getConfigHolder(ProductConfig::class.java).liveData.value!!.editEnable

        }

    }

    override fun shouldIgnoreError(e: Throwable): Boolean {
        // Requests a full redraw on every error, then returns false.
        pageState.value = NotifyRvRefresh(Op.ALL)
        return false
    }
}
