/*
 * Holds the state of a customer tag picker: tags created in the picker, tags chosen from a paged
 * server list, and the pages loaded so far. refresh starts a search at page 1, and loadMore
 * fetches the next page. Each load appends to loadedTagLikes and updates the load-more footer
 * status. Every change ends in buildTagList, which flattens the state into rows and posts them to
 * tagListItems. New and selected tags share a cap of 99, checked before anything is added.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.DataTagLike
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.api.model.request.DataTagLikeReq
import com.eltator.customer.http.model.AddStoreTagRequest
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerNewTagsData
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerSelectedTagsData
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerTagsSortData
import com.eltator.customer.ui.adapter.vb.data.SortType
import com.eltator.customer.ui.view.PropertyType
import com.eltator.framework.http.HttpManager
import java.util.Objects
import kotlinx.coroutines.Job
import unnamed.AppContextHolder
import unnamed.CompletionListener
import unnamed.CustomerApi
import unnamed.LazyInitializer
import unnamed.CustomerUiCallback
import unnamed.SingleToastUtil
import unnamed.StartupHelper

class CustomerTagManageVM : BaseBizVM() {
    /**
     * Its value is cast to String when the request is built, so the initializer must yield a
     * String.
     */
    val lazyTagType = lazy(LazyInitializer(15))
    var searchKeyword:String? = null
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val tagListItems = MutableLiveData<List<Any>>()
    val selectionChanged = MutableLiveData(false)
    var sortType = SortType.DEFAULT
    val allTags = arrayListOf<Any>()
    val newTags = arrayListOf<UserProfileResponse.UserInfoDTO.TagDTO>()
    val selectedTags = arrayListOf<UserProfileResponse.UserInfoDTO.TagDTO>()
    /**
     * Holds every page fetched since the last page-1 load. The footer count, the AddSelected check
     * and the option rows all read from it.
     */
    val loadedTagLikes = arrayListOf<DataTagLike>()

    /**
     * Set to 1 by refresh. loadMore raises it only after its page has loaded.
     */
    var pageNum = 1
    private var loadMoreJob: Job? = null

    suspend fun loadTags(pageNum: Int) {

        // Page 1 starts a new result set, so earlier pages are dropped; later pages append.
        if (pageNum == 1) {
            loadedTagLikes.clear()
        }
        // Asks for 100 tags per page, and an empty keyword is sent as null.
        val body = DataTagLikeReq(
            pageNum, 100,
            if (searchKeyword.isNullOrEmpty())null else searchKeyword, lazyTagType.value as String, sortType.sortValue
        )
        val response = HttpManager.getRetrofit().create(CustomerApi::class.java).getTagLikeList(body)

        val data = response.data
        // If data or its list is null, neither the footer status nor the rows change.
        if (data != null) {
            val dataTagLikes = data.dataTagLikes
            if (dataTagLikes != null) {
                loadedTagLikes.addAll(dataTagLikes)
                // For example, with numberFound 250, pages 1 and 2 give 200 < 250, so the footer
                // stays LOADING. Page 3 brings the total to 250, so it becomes NO_MORE.
                if (data.numberFound == 0L) {
                    loadMoreStatus.postValue(LoadMoreStatus.HIDE)
                } else if (loadedTagLikes.size >= data.numberFound) {
                    loadMoreStatus.postValue(LoadMoreStatus.NO_MORE)
                } else {
                    loadMoreStatus.postValue(LoadMoreStatus.LOADING)
                }
                buildTagList()
            }
        }
    }

    fun addTagInNew(text: String) {
        launchBiz(showLoading = true) {
            showDialogMessage(getAppResources().getString(R.string.Common_Loading))
            val body = AddStoreTagRequest(text)
            val response = HttpManager.getRetrofit().create(CustomerApi::class.java).addStoreTag(body)
            // Only a tag returned by the server is stored as new and flags the selection as
            // changed.
            response?.data?.let {
                newTags.add(it)
                selectionChanged.postValue(true)
                buildTagList()
            }
        }
    }

    fun selectTag(dataTagLike: DataTagLike) {
        val length = (newTags.size + selectedTags.size)
        // With 99 new and selected tags combined, a toast is shown and nothing is added.
        if (length >= 99) {
            SingleToastUtil.showToast(AppContextHolder.getAppContext().getResources().getString(R.string.draft_tags_max_limit))
            return
        }
        // This uses value rather than postValue, so the call must be made on the main thread.
        selectionChanged.value = true
        selectedTags.add(dataTagLike.toTagDTO())
        buildTagList()
    }

    /**
     * The checks run in order: duplicate of a chosen tag, longer than 40 characters, cap reached
     * (with a toast), found among the loaded results, otherwise valid. A 50-character duplicate
     * returns Repeat, not Long.
     */
    fun validateTag(newTag: String): PropertyType {
        val length = (newTags.size + selectedTags.size)
        val isTagExisting = newTags.map { it.value }.contains(newTag) || selectedTags.map { it.value }
            .contains(newTag)
        return if (isTagExisting)
            PropertyType.Repeat
        else if (newTag.length > 40)
            PropertyType.Long
        else if (length >= 99) {
            SingleToastUtil.showToast(AppContextHolder.getAppContext().getResources().getString(R.string.draft_tags_max_limit))
            PropertyType.Idle
        } else if (loadedTagLikes.map{it.tagValue}.contains(newTag)) {
            PropertyType.AddSelected
        } else PropertyType.Valid
    }

    fun loadMore() {
        val page = pageNum + 1
        // pageNum is incremented only after loadTags returns, so a failed or cancelled page leaves
        // it unchanged.
        launchBiz { loadTags(page);pageNum++ }
            .also { loadMoreJob = it }
            .invokeOnCompletion(CompletionListener(CustomerUiCallback(this, 22), 1))
    }

    /** The tag manage dialog's search: keyword from page 1; the first (limited) load shows loading. */
    fun search(keyword: String?, isSelectLimited: Boolean) = refresh(keyword, isSelectLimited)

    /** The next page of the current search (the list's load-more footer). */
    fun fetchNextPageData() = loadMore()

    fun refresh(keyword: String?, refresh: Boolean) {
        // Stops a pending next-page load, so its results can't append to the new search.
        loadMoreJob?.cancel()
        pageNum = 1
        searchKeyword = keyword
        // The flag only controls the loading indicator and message.
        launchBiz(showLoading = refresh) {
            if (refresh)showDialogMessage(getAppResources().getString(R.string.Common_Loading))
            loadTags(pageNum)
        }
    }

    /**
     * Rows go in this order: the new-tags section, the selected-tags section, then a sort header
     * followed by the remaining loaded tags. A section is skipped when it is empty.
     */
    fun buildTagList() {
        val tags = mutableListOf<Any>()
        if (newTags.isNotEmpty()) {
            tags.add(
                CustomerManagerNewTagsData(
                    Objects.requireNonNull(getAppResources().getString(R.string.order_tag_new_add)),
                    newTags
                )
            )
        }
        if (selectedTags.isNotEmpty()) {
            tags.add(
                CustomerManagerSelectedTagsData(
                    Objects.requireNonNull(getAppResources().getString(R.string.order_tag_selected)),
                    selectedTags
                )
            )
        }

        // Loaded tags that are neither newly added nor already selected
        val options = loadedTagLikes.filter { like ->
            val anyNew = newTags.any { it.tagId == like.tagId }
            val anySelected = if (anyNew) anyNew else selectedTags.any { it.tagId == like.tagId }
            !anySelected && !anyNew
        }.toMutableList()
            .takeIf { it.isNotEmpty() }
        // When no loaded tag is left, options is null and the sort header is dropped too.
        if (options != null) {
            tags.add(
                CustomerManagerTagsSortData(
                    Objects.requireNonNull(
                        getAppResources().getString(R.string.order_tag_option)
                    ),
                    sortType
                )
            )
            tags.addAll(options)
        }
        // postValue lets this run from the coroutine as well as from the main thread.
        tagListItems.postValue(tags)
    }

}
