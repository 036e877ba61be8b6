/*
 * Runs conversation searches through MessageCenterApi and flattens the results into one mixed list
 * for the search screen: section headers, user entries, a "more users" marker and conversation
 * items. searchUsers starts a new search, clearing the list and the paging cursors. loadMore
 * appends the next page using the cursors saved from the previous response (userUpdateTime,
 * lastMessageTime, queryContext). Each change is announced by posting to uiState, and hasMore
 * carries the paging flag. activity and searchType must be set before any search, because headers
 * read string resources from activity and every request sends searchType.
 */
package com.eltator.messagecenter2.search.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiResp
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.ConversationListResp
import com.eltator.messagecenter2.model.ConversationSearchReqDTO
import com.eltator.messagecenter2.search.SearchMsgActivity
import com.eltator.messagecenter2.search.bean.SearchMoreUser
import com.eltator.messagecenter2.search.bean.SearchUserInfo
import kotlinx.coroutines.Job
import unnamed.CatalogSelector
import unnamed.DelayUtils
import unnamed.EventBus
import unnamed.ListUtils2
import unnamed.TextHolder

class SearchMsgVM : BaseBizVM()  {
    /**
     * One job per entry point; each is cancelled before it is replaced, so only the latest request
     * of that kind keeps running.
     */
    private var userAndRecordJob : Job ?= null
    private var userSearchJob : Job ?= null
    private var loadMoreJob : Job ?= null
    lateinit var searchType : ConversationPlatform
    /**
     * Continuation token returned by chat_history responses and sent back on the next chat_history
     * page.
     */
    private  var queryContext : String ?= null
    lateinit var activity: SearchMsgActivity
    /**
     * Paging cursor: the last chat item's lastMessage createTime, or its own createTime when it
     * has no lastMessage.
     */
    private  var lastMessageTime : Long ?= null
    /**
     * Paging cursor: updateTime of the last user item iterated.
     */
    private  var userUpdateTime : Long ?= null
    var sceneType : Int = 0

    val uiState = MutableLiveData<CatalogSelector>()
    val errorEvent = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Mutated in place; observers re-read it whenever uiState is posted.
     */
    val resultItems = ArrayList<Any>()
    var keyword = ""


    var searchMode = 1 //查询模式(0: 仅查用户, 1: 查用户和聊天记录),不同模式下的查询条件SearchConversation会有区别.

    /**
     * In mode 1, holds the whole first page of users, while resultItems shows only a few of them.
     */
    var userList =  ArrayList<ConversationItem>()

    private suspend fun searchConversations(
        keyword: String,
        scene: String,
        queryContext: String?,
        lastTime : Long?
    ): ApiResp<ConversationListResp> {
        // A new service instance is created on every call; scene selects "user_info" or
        // "chat_history".
        return HttpManager.getRetrofit().create(MessageCenterApi::class.java)
            .searchConversations(ConversationSearchReqDTO(
                query = keyword,
                searchType = scene,
                queryContext = queryContext,
                channelType = searchType,
                lastMessageCreateTime = lastTime,
                types = ListUtils2.listOf(this@SearchMsgVM.keyword),
                sceneType = sceneType
            ))
    }

    /**
     * Appends one page of users to resultItems. A null lastTime marks the first page; the header
     * is added only when resultItems is still empty.
     */
    private suspend fun getUserData(keyword: String, lastTime: Long?){
        val currentQueryContext = queryContext
        val resp = searchConversations(keyword, "user_info", currentQueryContext, lastTime)
        if (!resp.data?.list.isNullOrEmpty()) {
            if (resultItems.isEmpty()) resultItems.add(TextHolder(activity.resources.getString(R.string.Message_UserData)))
            resp.data?.list?.forEach {
                userUpdateTime = it.updateTime
                resultItems.add(SearchUserInfo(it))
            }
            uiState.value = CatalogSelector(Op.ALL)
            hasMore.value = !(resp.data?.pageInfo?.lastPage ?: false)
        } else {
            // An empty first page still posts uiState so the cleared list is redrawn; hasMore is
            // left unchanged in that case.
            if (lastTime == null) {
                uiState.value = CatalogSelector(Op.ALL)
                return
            }
            // An empty later page only ends paging.
            hasMore.value = false
        }
    }

    /**
     * In mode 0 it pages users by userUpdateTime; in mode 1 it pages chat history by
     * lastMessageTime and queryContext.
     */
    fun loadMore(searchKey : String){
        loadMoreJob?.cancel()
        loadMoreJob = launchBiz {
            if (searchMode == 0)  {
                getUserData(searchKey, userUpdateTime)
                return@launchBiz
            }
           else  if (searchMode != 1)  {
                // error() throws IllegalStateException inside the job for any mode other than 0 or
                // 1.
                error("no this list type ,pls check data again")
            }
            val resp = searchConversations(searchKey, "chat_history", queryContext, lastMessageTime)
            // Replaced even when the page is empty, and becomes null when the response has no
            // data.
            queryContext = resp.data?.queryContext
            if (!resp.data?.list.isNullOrEmpty()) {
                resp.data?.list?.forEach {
                    lastMessageTime = it.lastMessage?.createTime ?: it.createTime
                    resultItems.add(it)
                }
                uiState.value = CatalogSelector(Op.ALL)
                hasMore.value = !(resp.data?.pageInfo?.lastPage ?: false)
            } else {
                hasMore.value = false
            }
        }
    }

    /**
     * Resets paging state before searching; a pending loadMore is cancelled so it cannot append to
     * the new results.
     */
    fun searchUsers(key: String) {
        loadMoreJob?.cancel()
        queryContext = null
        if (searchMode == 1) {
            userAndRecordJob?.cancel()
            userAndRecordJob = launchBiz {
                DelayUtils.delay(300)
                // The user search and the history search run one after the other, both starting
                // from the first page.
                val resp = searchConversations(key, "user_info", null, null)
                val resp2 = searchConversations(key, "chat_history", null, null)
                queryContext = resp2.data?.queryContext
                //用户区（含标题）最多展示3项，超出时追加“更多”
                resultItems.clear()
                if (!resp.data?.list.isNullOrEmpty()) {
                    userList = ArrayList(resp.data?.list!!)
                    resultItems.add(TextHolder(activity.resources.getString(R.string.Message_UserData)))
                    for (item in resp.data?.list!!) {
                        userUpdateTime = item.updateTime
                        // Trace: the header is at index 0 and users fill indexes 1 and 2. On the
                        // third user the size is 3, so the marker is added instead. The marker
                        // therefore appears whenever there are three or more users. userUpdateTime
                        // is set from that third item before the loop breaks.
                        if (resultItems.size == 3) {
                           resultItems.add(SearchMoreUser())
                           break
                        }
                        resultItems.add(SearchUserInfo(item))
                    }
                }
                if (!resp2.data?.list.isNullOrEmpty()) {
                    // In this mode, hasMore reflects only the chat history page.
                    hasMore.value = !(resp2.data?.pageInfo?.lastPage ?:false)
                    resultItems.add(TextHolder(activity.resources.getString(R.string.Message_ChatHistory)))
                    resp2.data?.list?.forEach {
                        lastMessageTime = it.lastMessage?.createTime ?: it.createTime
                        resultItems.add(it)
                    }
                } else {
                    hasMore.value = false
                }
                uiState.value = CatalogSelector(Op.ALL)
            }
        } else if (searchMode == 0) {
            userSearchJob?.cancel()
            userSearchJob = launchBiz {
                // The customers are listed again from the first page.
                resultItems.clear()
                getUserData(key, null)
            }
        }
    }

    /**
     * Every error raises errorEvent and is reported as handled.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        errorEvent.value = true
        return true
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The observer is tied to owner's lifecycle; an event with assign true also raises
        // errorEvent.
        EventBus.get(ConversationAssign::class.java).observe(owner) {
            if(it.assign) {
                errorEvent.value = true
            }
        }

    }
}
