/*
 * Pages through sortations and tags from ProductApi, twenty rows per request, and keeps the loaded
 * rows as checkbox items whose check flags are rebuilt from the names or ids picked so far. Each
 * query either refreshes from page 1 or appends the next page. It then publishes a ListOp for the
 * whole list or the appended count, a screen state and a load-more footer state through LiveData.
 * Both queries share currentPage, hasNextPage and the same LiveData, so paging one list after
 * refreshing the other continues from the other's page number.
 */
package com.eltator.product.ui.tidy.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.product.ui.tidy.UiStateData
import com.eltator.product.ui.tidy.ViewModelRefreshData
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.SortationId
import com.eltator.product.api.model.request.Condition
import com.eltator.product.api.model.request.SearchType
import com.eltator.product.api.model.request.SortationSelectorV2Request
import com.eltator.product.api.model.request.TagSelectorRequest
import com.eltator.product.ui.tidy.model.BaseCheckBoxItem
import com.eltator.product.ui.tidy.model.EmptyItem
import unnamed.ListOp
import unnamed.ProductApi

class ProductTidyTagsVM : BaseBizVM() {
    /**
     * Built on first use from the shared Retrofit instance.
     */
    private val apiService by lazy { HttpManager.getRetrofit().create(ProductApi::class.java) }

    // 当前查询页码
    var currentPage = 1
    var keyword: String? = null
    private val uiState = MutableLiveData(UiState.LOADING)
    /**
     * This is the same MutableLiveData instance as uiState, published for observers.
     */
    val uiStateData = uiState
    private val refreshEvent = MutableLiveData<ListOp>()
    val refreshEventData = refreshEvent

    /** The list loads as the tags screen reads them: every page load (first or next) is a successful DOWN load. */
    val refreshData: LiveData<ViewModelRefreshData> =
        refreshEvent.map { ViewModelRefreshData(ViewModelRefreshData.LoadDirection.DOWN, true) }

    /** One-off messages to the tags screen (select-all write-back). Nothing in this build posts one yet. */
    val uiMessageData = MutableLiveData<UiStateData>()
    /**
     * Footer state starts unset (null), which resetLoadMoreIfRefresh treats like any state other
     * than LOADING or NO_MORE.
     */
    val loadMoreState = MutableLiveData<LoadMoreStatus>()
    /**
     * Taken from each successful page's hasNext; a null page or a null flag counts as no next
     * page.
     */
    var hasNextPage = true
        private set
    /**
     * Holds BaseCheckBoxItem rows, or a single EmptyItem when a named tag search finds nothing on
     * refresh, hence the element type Any.
     */
    val tagItems = arrayListOf<Any>()
    val sortationItems = arrayListOf<BaseCheckBoxItem>()
    /**
     * Tag rows are checked by matching their checkName against these names.
     */
    val checkedTagNames = arrayListOf<String>()
    /**
     * A sortation row is checked when an entry's sortationId equals the row's checkId.
     */
    val checkedSortationIds = arrayListOf<SortationId>()

    fun querySortations(sortName: String? = null, isRefresh: Boolean = true) {
        // A refresh always asks for page 1, otherwise the page after the last loaded one; for
        // example, currentPage 3 gives 4.
        val targetPage = if (isRefresh) 1 else currentPage + 1
        if (isRefresh) {
            uiState.value = UiState.LOADING
        }
        launchRequest {
            val pageData = apiService
                .queryProductSortation(
                    SortationSelectorV2Request(
                        targetPage,
                        20,
                        "NORMAL",
                        null,
                        Condition(
                            searchType = SearchType.SORTATION_NAME,
                            keyword = sortName
                        )
                    )
                ).data
            // currentPage moves only after the response arrives, so a failed next-page load leaves
            // it unchanged and a retry asks for the same page.
            currentPage = targetPage
            hasNextPage = pageData?.hasNext ?: false
            // A null response page is treated as an empty page.
            val res = pageData?.data ?: emptyList()
            val items =
                ArrayList<BaseCheckBoxItem>(res.size).apply {
                    // A null id, name or type becomes an empty string, and every row starts
                    // unchecked until the pass below.
                    res.forEach {
                        add(
                            BaseCheckBoxItem(
                                it.sortationId ?: "",
                                it.sortationName ?: "",
                                false,
                                it.sortationType ?: ""
                            )
                        )
                    }
                }
            if (isRefresh) {
                sortationItems.clear()
                sortationItems.addAll(items)
                // Re-derives each row's check from checkedSortationIds so picks survive a refresh
                // or a new search.
                sortationItems.forEach { item ->
                    item.check = checkedSortationIds.firstOrNull { it.sortationId == item.checkId } != null
                }
                refreshEvent.value = ListOp(Op.ALL)
                uiState.value =
                    if (sortationItems.isEmpty()) UiState.EMPTY else UiState.CONTENT
            } else {
                sortationItems.addAll(items)
                // The whole list is re-checked, not only the appended rows.
                sortationItems.forEach { item ->
                    item.check = checkedSortationIds.firstOrNull { it.sortationId == item.checkId } != null
                }
                // count tells observers how many rows were added at the end.
                refreshEvent.value = ListOp(Op.APPEND, count = items.size)
                // An empty append leaves the current screen state as it is.
                if (sortationItems.isNotEmpty()) {
                    uiState.value = UiState.CONTENT
                }
            }
            // LOADING keeps the footer ready for the next page, and NO_MORE ends paging.
            loadMoreState.value = if (hasNextPage) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
        }.invokeOnCompletion {
            resetLoadMoreIfRefresh(isRefresh)
        }
    }

    fun queryTags(tagName: String? = null, isRefresh: Boolean = true) {
        val targetPage = if (isRefresh) 1 else currentPage + 1
        if (isRefresh) {
            uiState.value = UiState.LOADING
        }
        launchRequest {
            val pageData = apiService
                .querySelectorTag(TagSelectorRequest(targetPage, 20, tagName))
                .data
            currentPage = targetPage
            hasNextPage = pageData?.hasNext ?: false
            val res = pageData?.data ?: emptyList()
            val items =
                ArrayList<BaseCheckBoxItem>(res.size).apply {
                    res.forEach {
                        add(
                            BaseCheckBoxItem(
                                it.tagId ?: "",
                                it.tagName ?: "",
                                false
                            )
                        )
                    }
                }
            if (isRefresh) {
                tagItems.clear()
                // A named search with no hits shows an EmptyItem carrying the searched name, so
                // the state below becomes CONTENT rather than EMPTY; a blank search with no hits
                // gives EMPTY.
                if (items.isEmpty() && !tagName.isNullOrBlank()) {
                    tagItems.add(EmptyItem(tagName))
                } else {
                    tagItems.addAll(items)
                    tagItems.syncCheckedState(checkedTagNames)
                }
                refreshEvent.value = ListOp(Op.ALL)
                uiState.value = if (tagItems.isEmpty()) UiState.EMPTY else UiState.CONTENT
            } else {
                tagItems.addAll(items)
                tagItems.syncCheckedState(checkedTagNames)
                refreshEvent.value = ListOp(Op.APPEND, count = items.size)
                if (tagItems.isNotEmpty()) {
                    uiState.value = UiState.CONTENT
                }
            }
            loadMoreState.value = if (hasNextPage) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
        }.invokeOnCompletion {
            // Runs whether the block finished, failed or was cancelled; append loads are left
            // alone.
            resetLoadMoreIfRefresh(isRefresh)
        }
    }

    /**
     * After a refresh ends (done, failed or cancelled), a footer that no load set is hidden, so a
     * failed first page shows no load-more row.
     */
    private fun resetLoadMoreIfRefresh(isRefresh: Boolean) {
        if (!isRefresh) return
        val state = loadMoreState.value
        // For example, if a first refresh fails before any footer value is set, state is null and
        // HIDE is posted.
        if (state != LoadMoreStatus.LOADING && state != LoadMoreStatus.NO_MORE) {
            // postValue is used because a completion handler is not guaranteed to run on the main
            // thread.
            loadMoreState.postValue(LoadMoreStatus.HIDE)
        }
    }

    companion object {
        /**
         * Checks each BaseCheckBoxItem whose checkName is in checkedList and unchecks the rest,
         * skipping other elements such as EmptyItem; a null list unchecks every item.
         */
        fun List<Any>.syncCheckedState(checkedList: ArrayList<String>?) {
            filterIsInstance<BaseCheckBoxItem>().forEach { item ->
                item.check = checkedList?.firstOrNull { it == item.checkName } != null
            }
        }
    }
}
