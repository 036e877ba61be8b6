/*
 * Runs keyword searches over online conversations in two modes: user matches only (listType 0), or
 * users plus chat history in one list (listType 1). search resets paging, cancels earlier work and
 * rebuilds the shared items list. loadMore appends the next page using the cursors the previous
 * call left behind: lastUpdateTime, lastCreateTime and queryContext. Results reach the screen
 * through uiState, hasMore and errorState. context must be set before any search, since the
 * section headers read its string resources.
 */
package com.eltator.messagecenter2.inbox.search.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.ConversationListResp
import com.eltator.messagecenter2.model.ConversationSearchReqDTO
import com.eltator.messagecenter2.search.bean.SearchMoreUser
import com.eltator.messagecenter2.search.bean.SearchUserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.NotifyRvRefresh
import unnamed.StartupHelper
import unnamed.TextHolder

class InboxSearchMsgVM : BaseBizVM() {
    private val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
    /**
     * Each list type has its own search job, and search cancels only the job of the current type.
     */
    private var searchRecordJob: Job? = null
    private var searchUserJob: Job? = null
    /**
     * Both search and loadMore cancel this job, so a pending page is not appended after a new
     * search or a repeated load.
     */
    var loadMoreJob: Job? = null
    lateinit var context: InboxSearchMsgActivity
    /**
     * Holds the createTime of the last message of the last chat-history conversation added, and is
     * sent as lastMessageCreateTime for the next page.
     */
    var lastCreateTime: Long? = null
    /**
     * Holds the updateTime of the last user processed, and is the paging point for user results.
     */
    private var lastUpdateTime: Long? = null
    private var queryContext: String? = null
    private var pageNum: Int = 0
    val uiState = MutableLiveData<NotifyRvRefresh>()
    val errorState = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Mixes TextHolder headers, SearchUserInfo rows, a SearchMoreUser row and ConversationItem
     * rows; every change is followed by an Op.ALL refresh.
     */
    val items = ArrayList<Any>()
    var listType = 1

    /** 1 when the inbox sorts unread conversations first, else 0; sent as the search's sort rule. */
    var extUnreadFirstFlag: Int = 0
    /**
     * Keeps the whole user list of the last combined search, even though at most two users are
     * shown.
     */
    var cachedUsers: ArrayList<ConversationItem> = ArrayList()

    /** The search job of the current list type (users for 0, chat history for 1). */
    val searchJob: Job?
        get() = if (listType == 0) searchUserJob else searchRecordJob

    /** The paging cursor of the chat-history search; null starts from the first page. */
    var nextCursor: String?
        get() = queryContext
        set(value) {
            queryContext = value
        }

    //异常处理
    override fun shouldIgnoreError(e: Throwable): Boolean {
        // Every throwable passed here is swallowed and reported to the screen through errorState.
        errorState.value = true
        return true
    }

    /** @param scene:user_info(查询client name) chat_history(查询近期的会话)
     */
    private suspend fun searchConversations(
        keyword: String,
        scene: String,
        queryContext: String?,
        lastTime: Long?
    ): ApiResp<ConversationListResp> {
        // Every request asks for 20 results from the Online channel; lastTime is sent as
        // lastMessageCreateTime.
        return api.searchConversations(
            ConversationSearchReqDTO(
                searchType = scene,
                query = keyword,
                channelType = ConversationPlatform.Online,
                pageSize = 20,
                queryContext = queryContext,
                lastMessageCreateTime = lastTime,
                pageNum = pageNum,
                searchEndFlag = true,
                sortRule = extUnreadFirstFlag
            )
        )
    }

    /** 单独获取用户数据
     */
    private suspend fun getUserData(key: String, userId: Long?) {
        // This is captured before the request. Null with an empty list means a first page, and an
        // empty first page still refreshes the UI so the cleared list is shown.
        val currentQueryContext = queryContext
        val resp = searchConversations(key, "user_info", currentQueryContext, userId)
        val list = resp.data?.list
        if (list.isNullOrEmpty().not()) {
            // The header is added only when the list is empty, which in user mode means the first
            // page after search cleared it.
            if (items.isEmpty()) {
                items.add(TextHolder(context.resources.getString(R.string.Message_UserData)))
            }
            list?.forEach {
                lastUpdateTime = it.updateTime
                items.add(SearchUserInfo(it))
            }
            uiState.value = NotifyRvRefresh(Op.ALL)
            // A missing pageInfo or lastPage counts as more pages remaining.
            hasMore.value = resp.data?.pageInfo?.lastPage != true
        } else {
            if (currentQueryContext == null && items.isEmpty()) {
                uiState.value = NotifyRvRefresh(Op.ALL)
            } else {
                // An empty later page ends paging without refreshing.
                hasMore.value = false
            }
        }
    }

    /** 加载更多
     */
    fun loadMore(searchKey: String) {
        loadMoreJob?.cancel()
        loadMoreJob = launchBiz {
            if (listType == 0) {
                getUserData(searchKey, lastUpdateTime)
            } else if (listType == 1) {
                val resp = searchConversations(searchKey, "chat_history", queryContext, lastCreateTime)
                // The response cursor replaces the old one; a null cursor makes the next request
                // start again from the first page.
                queryContext = resp.data?.queryContext
                val list = resp.data?.list
                if (list.isNullOrEmpty().not()) {
                    list?.forEach {
                        lastCreateTime = it.lastMessage!!.createTime
                        items.add(it)
                    }
                    uiState.value = NotifyRvRefresh(Op.ALL)
                    hasMore.value = resp.data?.pageInfo?.lastPage != true
                } else {
                    hasMore.value = false
                }
            } else {
                // Thrown inside the job, so it reaches the error handling of launchBiz rather than
                // the caller.
                throw IllegalArgumentException("no this list type ,pls check data again")
            }
        }
    }

    /** 搜索用户+历史记录
     * @param key 搜索关键字
     */
    fun search(key: String) {
        loadMoreJob?.cancel()
        // Cleared before either job starts, so the first page is requested with no cursor.
        queryContext = null
        when (listType) {
            1 -> {
                searchRecordJob?.cancel()
                searchRecordJob = launchBiz {
                    // Debounces typing: a new search within 300 ms cancels this job before any
                    // request is sent.
                    delay(300)
                    var userResp = searchConversations(key, "user_info", null, null)
                    val resp = searchConversations(key, "chat_history", null, null)
                    queryContext = resp.data?.queryContext
                    // Cleared only after both responses arrive, so old results stay visible until
                    // then.
                    items.clear()
                    if (userResp.data?.list.isNullOrEmpty().not()) {
                        cachedUsers = ArrayList(userResp.data?.list!!)
                        items.add(TextHolder(context.resources.getString(R.string.Message_UserData)))
                        for (item in userResp.data?.list!!) {
                            lastUpdateTime = item.updateTime
                            // The header makes the size 1, so two users are added. If a third user
                            // exists, SearchMoreUser replaces it and the loop stops, but
                            // lastUpdateTime has already taken that third user's updateTime.
                            if (items.size == 3) {
                                items.add(SearchMoreUser())
                                break
                            } else
                                items.add(SearchUserInfo(item))
                        }
                    }
                    if (resp.data?.list.isNullOrEmpty().not()) {
                        // hasMore follows only the chat-history results.
                        hasMore.value = resp.data?.pageInfo?.lastPage != true
                        items.add(TextHolder(context.resources.getString(R.string.Message_ChatHistory)))
                        resp.data?.list?.map {
                            lastCreateTime = it.lastMessage!!.createTime
                            items.add(it)
                        }
                    } else {
                        hasMore.value = false
                    }
                    // Posted even when both lists are empty, so the cleared list is shown.
                    uiState.value = NotifyRvRefresh(Op.ALL)
                }
            }
            0 -> {
                searchUserJob?.cancel()
                // Unlike the combined search, this has no debounce delay.
                searchUserJob = launchBiz {
                    items.clear()
                    getUserData(key, null)
                }
            }
        }

    }

}
