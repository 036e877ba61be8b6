/*
 * Backs a paged, searchable selection list. Subclasses supply pages through fetchPage and item ids
 * through getItemId. loadData wraps each row in a SelectItem whose selected and selectable flags
 * come from the current selection and maxCount. The selection lives in two lists: selectedIds for
 * ids handed in by initSelection, and selectedItems for rows picked on the page; their combined
 * size is what the limit and select-all checks count. Results reach the UI through pageState,
 * loadMoreStatus, selectAllFlag and a footerState refresh after every change, and initSelection
 * should run before the first refresh because loadData reads the selection when building rows.
 */
package com.eltator.common.ui.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.NotifyRvRefresh
import unnamed.SelectErrorHandler
import unnamed.SelectItem

/**
 * 选择器类型页面共用的VM基类，提供选择、取消选择和取出选择结果的能力
 *
 * @param T 选择项的真正数据类型
 */
abstract class AbsSelectVM<T> : BaseBizVM() {

    /**
     * Passed to fetchPage on every load; when it is non-empty, an empty result shows
     * NO_SEARCH_RESULT instead of EMPTY.
     */
    var keyword: String? = null

    /**
     * Guards loadData against overlapping loads; only a page-1 load clears it before the check, so
     * a refresh always proceeds.
     */
    @Volatile
    @JvmField var loading = false
    /**
     * Both jobs are cancelled by refresh before it starts a new first-page load.
     */
    var refreshJob: Job? = null
    var loadMoreJob: Job? = null

    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    /**
     * 当前加载到的所有数据项
     */
    val items = arrayListOf<SelectItem<T>>()

    /**
     * 指定的初始已选商品id列表，用于决定新增商品/删除已选商品
     */
    private val initialIds = arrayListOf<String>()

    /**
     * 已选的id
     */
    private val selectedIds = arrayListOf<String>()

    /**
     * 已选的T数据项，需要首选判断滚动加载项的可选中状态，每次拿到新页之后都会自动进行匹配判断
     */
    val selectedItems = arrayListOf<SelectItem<T>>()

    /**
     * 页面状态
     */
    val pageState = MutableLiveData<PageState>()
    val pageStateLive: LiveData<PageState>
        get() = pageState

    /**
     * 最后操作后的选择状态通知
     */
    @JvmField val selectionFlag = MutableLiveData<Boolean>()
    val selectionFlagLive: LiveData<Boolean>
        get() = selectionFlag

    /**
     * 列表数据刷新的通知
     */
    private val footerState = MutableLiveData<NotifyRvRefresh>()
    val footerStateLive: LiveData<NotifyRvRefresh>
        get() = footerState

    /**
     * 通知全选flag已修改
     */
    val selectAllFlag = MutableLiveData<Boolean>()

    /**
     * 当前已加载的页码
     */
    private var page = 1

    /**
     * 最大可选数目，-1表示不限制
     */
    var maxCount: Int = -1

    /**
     * Resets the selection to the given ids: they count toward maxCount as selectedIds and are
     * kept as initialIds so getSelectResult can report which of them were dropped. A null or empty
     * list leaves both lists empty.
     */
    fun initSelection(maxCount: Int, initialIds: List<String>?) {
        this.maxCount = maxCount
        this.initialIds.clear()
        this.selectedIds.clear()
        if (!initialIds.isNullOrEmpty()) {
            this.initialIds.addAll(initialIds)
            this.selectedIds.addAll(initialIds)
        }
    }

    /**
     * 由子类给出的方法提供分页数据
     */
    abstract suspend fun fetchPage(keyword: String?, page: Int): DataInfo<T>?

    abstract fun getItemId(item: T): String

    /**
     * 子类可重写该方法以确定某项数据是否不可被选择
     */
    open fun isItemDisabled(item: T): Boolean {
        return false
    }

    /**
     * Returns false without fetching when the loading flag is set and the page is not the first,
     * otherwise true. Page 1 replaces items, while later pages append to them.
     */
    suspend fun loadData(page: Int): Boolean {
        if (page == 1) {
            // 强制首页拉取数据
            loading = false
        }
        if (loading) {
            return false
        }
        loading = true
        val resp = fetchPage(keyword, page)
        if (page == 1) {
            items.clear()
        }
        // fetchPage may return null; then no rows are added and hasMore stays false.
        var hasMore = false
        resp?.apply {
            // A row is selected if its id is in either selection list. Once the limit is reached,
            // only already-selected rows stay selectable so they can still be deselected;
            // otherwise any row that is not disabled is selectable.
            val list = dataList.map {
                val isSelected = isSelected(it)
                SelectItem(isSelected,
                           if (isSelectionLimitReached()) isSelected else !isItemDisabled(it),
                           it)
            }
            items.addAll(list)
            hasMore = resp.hasMore
        }
        if (items.isEmpty()) {
            loadMoreStatus.value = LoadMoreStatus.HIDE
            if (!keyword.isNullOrEmpty()) {
                pageState.value = PageState.NO_SEARCH_RESULT
            } else {
                pageState.value = PageState.EMPTY
            }
            selectAllFlag.value = false
        } else {
            // Select-all turns true once the selected count covers the loaded rows or the limit is
            // hit: with 3 rows, 1 preset id and 2 picked rows, 1 + 2 >= 3 gives true.
            pageState.value = PageState.CONTENT
            if (hasMore) {
                loadMoreStatus.value = LoadMoreStatus.LOADING
            } else {
                loadMoreStatus.value = LoadMoreStatus.NO_MORE
            }
            // 刷新选择通知
            selectAllFlag.value =
                !(selectedIds.size + selectedItems.size < items.size && !isSelectionLimitReached())
        }
        // rv更换新数据集并刷新
        footerState.value = NotifyRvRefresh(Op.ALL)
        return true
    }

    /**
     * 从首页重新加载数据
     */
    fun refresh(qAll: Int = 0) {
        // Bit 0 of qAll clear means immediately, and bit 1 clear means the list is emptied first;
        // qAll 0 does both, and qAll 3 does neither, keeping old rows on screen until page 1
        // arrives.
        val immediately = (qAll and 1) == 0
        val clear = (qAll and 2) == 0
        // 刷新前取消进行中的刷新和加载更多任务
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        // page is reset before the launch so that a loadMore started afterwards asks for page 2.
        page = 1
        val refreshTask = launchTask(Dispatchers.Main, immediately) {
            if (clear) {
                loadMoreStatus.value = LoadMoreStatus.HIDE
                items.clear()
                // 通知列表刷新
                footerState.value = NotifyRvRefresh(Op.ALL)
                pageState.value = PageState.CONTENT
            }
            loadData(page)
        }.apply {
            invokeOnCompletion { SelectErrorHandler(this@AbsSelectVM, 0).invoke(it) }
            invokeOnCompletion { if (it != null) SelectErrorHandler(this@AbsSelectVM, 1).invoke(it) }
        }
        refreshJob = refreshTask
    }

    fun loadMore() {
        val nextPage = page + 1
        // page advances only when loadData actually ran, so a skipped call asks for the same page
        // next time.
        val loadMoreTask = launchTask(Dispatchers.Main) {
            if (loadData(nextPage)) {
                page++
            }
        }.apply {
            invokeOnCompletion { SelectErrorHandler(this@AbsSelectVM, 2).invoke(it) }
            invokeOnCompletion { if (it != null) SelectErrorHandler(this@AbsSelectVM, 3).invoke(it) }
        }
        loadMoreJob = loadMoreTask
    }

    /**
     * 切换某一项的选中状态，切换成功返回true
     */
    fun toggleSelection(
        item: SelectItem<T>,
        content: ((Int?) -> Unit)? = null
    ): Boolean {
        val innerItem = item.item
        // 被禁止的直接取消
        if (isItemDisabled(innerItem)) {
            return false
        }
        val isSelected = item.selected
        val toAnotherState = !isSelected
        val toggleAllSelectedState = selectAllFlag
        // Picking a new row at the limit is refused; content receives maxCount and select-all is
        // posted true.
        if (!isSelected && isSelectionLimitReached()) {  // 未选中&&不允许选择 -> 跳过
            content?.invoke(maxCount)
            // 已达选择上限，通知全选状态
            toggleAllSelectedState.postValue(true)
            return false
        }
        val selectIds = selectedIds
        val itemReference = items
        val selectedItemReference = selectedItems
        // For a pick, the limit is checked after adding, so it is true when this pick hit the
        // limit; for a deselect, it is checked before removal, so it is true when the selection
        // was at the limit.
        val hasReachedLimit: Boolean
        // 全选状态是否改变，null表示不变
        val newSelectAllFlag = if (!isSelected) { // 来自未选
            selectedItemReference.add(item)
            hasReachedLimit = isSelectionLimitReached()
            // A pick sets select-all true when it hits the limit, or when nothing more can load
            // and the selected counts cover all rows; otherwise the flag is left unchanged.
            if (hasReachedLimit) {
                true
            } else {
                // 选择加载项后发现已全选
                if (selectIds.size + selectedItemReference.size >= itemReference.size &&
                        loadMoreStatus.value == LoadMoreStatus.NO_MORE) {
                    true
                } else {
                    // 未达上限的其他选择项不会影响来自未选时的全选状态
                    null
                }
            }
        } else { // 来自本身已选
            hasReachedLimit = isSelectionLimitReached()
            // Removing by id drops the row from both lists, covering rows preset by id as well as
            // ones picked here.
            val deleteId = getItemId(innerItem)
            if (selectIds.contains(deleteId)) {
                selectIds.remove(deleteId)
            }
            val iterator = selectedItemReference.iterator()
            while (iterator.hasNext()) {
                if (getItemId(iterator.next().item) == deleteId) {
                    iterator.remove()
                }
            }
            false
        }
        item.selected = toAnotherState
        // Example with maxCount 2: picking the second row makes every unselected row unselectable,
        // and deselecting one of the two then restores every row that is not disabled.
        if (hasReachedLimit) {
            itemReference.forEach {
                // 选中后达到上限，其余未选项不可选；从上限状态取消选中，全部恢复可选
                if (!isSelected) {
                    it.selectable = isSelected(it.item)
                } else {
                    it.selectable = !isItemDisabled(it.item)
                }
            }
        }
        if (newSelectAllFlag != null) {
            toggleAllSelectedState.postValue(newSelectAllFlag)
        }
        footerState.postValue(NotifyRvRefresh(Op.ALL))
        return true
    }

    /**
     * 是否已达到指定的选择上限
     */
    fun isSelectionLimitReached() =
        maxCount >= 0 && selectedItems.size + selectedIds.size >= maxCount

    /**
     * Matches by id rather than by instance, so a row rebuilt on a later fetch is still recognised
     * as selected.
     */
    private fun isSelected(next: T) =
        selectedIds.contains(getItemId(next)) || selectedItems.any { getItemId(it.item) == getItemId(next) }

    /**
     * 全选或取消全选，达到上限后其余未选项置为不可选
     */
    fun selectAll(isSelected: Boolean) {
        val selectedItemReference = selectedItems
        val items = items
        // Rows are picked in list order until the limit is hit, and each later unselected row is
        // made unselectable; disabled rows are skipped.
        if (isSelected) {
            items.forEach {
                if (!isSelectionLimitReached()) {
                    if (!isItemDisabled(it.item) && !it.selected) {
                        it.selected = true
                        selectedItemReference.add(it)
                    }
                } else {
                    if (!it.selected) {
                        it.selectable = false
                    }
                }
            }
        } else {
            // Deselecting all also clears the preset ids, so getSelectResult will then list every
            // initial id as deleted.
            selectedIds.clear()
            selectedItemReference.clear()
            items.forEach {
                it.selected = false
                it.selectable = !isItemDisabled(it.item)
            }
        }
        selectAllFlag.postValue(isSelected)
        footerState.postValue(NotifyRvRefresh(Op.ALL))
    }

    /**
     * Ordered ids list rows picked here first, in pick order, then the preset ids still kept.
     * deletedIds is initialIds minus selectedIds: initial a and b with b deselected gives
     * deletedIds b.
     */
    fun getSelectResult(): SelectResult<T> {
        val resultSelectIds = selectedIds.toList()
        val orderedSelectIds = arrayListOf<String>()
        selectedItems.map { getItemId(it.item) }.apply { orderedSelectIds.addAll(this) }
        orderedSelectIds.addAll(resultSelectIds)
        val deletedIds = ArrayList<String>(initialIds).apply { removeAll(selectedIds) }
        val items = selectedItems.map { it.item }
        return SelectResult(deletedIds, items, orderedSelectIds)
    }

    /**
     * One fetched page; hasMore picks LOADING or NO_MORE for loadMoreStatus.
     */
    data class DataInfo<T>(val hasMore: Boolean, val dataList: List<T>)
}
