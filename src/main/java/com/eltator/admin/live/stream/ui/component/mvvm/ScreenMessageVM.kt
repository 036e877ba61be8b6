/*
 * Keeps the comment list for the current live and reports every change to it as a NotifyRvRefresh
 * event that a list view can apply row by row. loadData pages back through older comments,
 * anchored on the first comment held, and inserts each page at the top; addComment appends bus
 * arrivals at the end; deleteComment removes a row after the server call. Each change is made to
 * comments before its event is set, so observers must read the list only after they receive the
 * event.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.stream.http.broadcast.LiveCommentAddBroadCast
import com.eltator.admin.live.stream.model.request.DeleteCommentDTO
import com.eltator.admin.live.stream.model.request.QueryLivingCommentList
import com.eltator.admin.live.stream.model.request.QueryReplyCommentDTO
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import kotlinx.coroutines.Job
import unnamed.currentLiveData
import unnamed.LiveStreamManager
import unnamed.LivingStatsApi
import unnamed.Logger2
import unnamed.MessageData
import unnamed.NotifyRvRefresh
import unnamed.ServiceLocator
import unnamed.StartupHelper

class ScreenMessageVM : BaseBizVM() {
    /**
     * Last page loaded successfully; 0 means none yet, and the next request asks for pageNum + 1.
     */
    private var pageNum = 0
    private val tag = "ScreenMessageVM"
    /**
     * The active load, kept so that a second loadData call does not overlap it.
     */
    private var loadJob: Job? = null
    /**
     * Taken from the server's pageInfo; once it is true, loadData returns at once, and nothing in
     * this class resets it.
     */
    private var lastPage: Boolean = false

    val comments = arrayListOf<MessageData>()
    val commentChanges = MutableLiveData<NotifyRvRefresh>()

    /**
     * Requests the next page of comments and inserts them at the top of [comments].
     */
    fun loadData() {
        val list = comments
        if (loadJob?.isActive == true || lastPage) {
            Logger2.tag(tag)
            Logger2.log("request next page return lastPage:$lastPage isRequesting:${loadJob?.isActive}")
            return
        }
        val requestRange = QueryLivingCommentList()
        // Anchors the request on the topmost comment held (its timestamp and id); with an empty
        // list only the page number is sent.
        if (list.isNotEmpty()) {
            requestRange.timeTo = list[0].timestamp
            requestRange.commentId = list[0].commentId
        }
        requestRange.pageNum = pageNum + 1
        Logger2.tag(tag)
        Logger2.log("request pageNum ${requestRange.pageNum}")
        loadJob = launchCoroutine {
            safeRunMain {
                requestRange.mediumSalesId = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id ?: ""
                val result = HttpManager.getRetrofit().create(LivingStatsApi::class.java)
                    .fetchLivingComments(requestRange)
                // Counters advance only if the response reports pageNum ≥ 1 or returns rows. For
                // example, pageNum 2 asks for page 3; a reply carrying page 3 sets pageNum to 3,
                // while a null data leaves it at 2, so page 3 is asked for again.
                if ((result.data?.pageInfo?.pageNum ?: 0) >= 1 || (result.data?.list?.size ?: 0) > 0) {
                    lastPage = result.data?.pageInfo?.lastPage ?: false
                    pageNum = requestRange.pageNum
                }
                val items = result.data?.list
                // An empty page inserts nothing and sends no event.
                if (items.isNullOrEmpty()) {
                    return@safeRunMain
                }
                // Each row goes to index 0, so the page ends up reversed: server order [A, B, C]
                // becomes [C, B, A, …older rows]. Missing types default to 2, and missing times to
                // 0.
                items.forEach { item ->
                    val b = MessageData(
                        item.commentType ?: 2,
                        item.nickName ?: "", item.content ?: "",
                        item.commentId ?: "" )
                    b.timestamp = item.createTime ?: 0L
                    list.add(0, b)
                }
                // One INSERT event at 0 covers the whole page. value is set directly, which
                // LiveData allows only on the main thread.
                commentChanges.value = NotifyRvRefresh(Op.INSERT, 0, items.size)
            }
        }
    }

    /**
     * A comment that arrived on the live bus goes to the end of [comments] (newest last) as one
     * insert. [replyTo] is the listed comment it answers, if any (the row shows the new comment
     * alone); [fromMe] marks a comment the shop sent itself, which is listed as type 1.
     */
    fun addComment(comment: LiveCommentAddBroadCast, replyTo: MessageData?, fromMe: Boolean) {
        val item = MessageData(
            if (fromMe) 1 else comment.commentType ?: 2,
            comment.nickName ?: "", comment.content ?: "",
            comment.commentId ?: "")
        item.timestamp = comment.createTime ?: 0L
        comments.add(item)
        // The new row's index is the size after adding, minus one: with 5 rows, the new one sits
        // at index 5.
        commentChanges.value = NotifyRvRefresh(Op.INSERT, comments.size - 1, 1)
    }

    /**
     * Deletes [data] on the server; once the call succeeds it leaves [comments] as one delete.
     */
    fun deleteComment(data: MessageData) {
        val reqObj = DeleteCommentDTO()
        // Uses an empty id when there is no current live.
        reqObj.mediumSalesId = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id ?: ""
        reqObj.commentId = data.commentId
        launchCoroutine {
            safeRunMain {
                HttpManager.getRetrofit().create(LivingStatsApi::class.java).deleteComment(reqObj)
                // Matches by identity (===), so only this exact instance is removed. The index is
                // found after the server call returns, so it reflects any rows inserted in the
                // meantime.
                val index = comments.indexOfFirst { it === data }
                if (index >= 0) {
                    comments.removeAt(index)
                    commentChanges.value = NotifyRvRefresh(Op.DELETE, index, 1)
                }
            }
        }
    }

    // 回复评论
    fun reportMessageData(msg: String, msgId: List<String>) {
        // Sends msg as a reply for the ids in msgId under the current live; the response is not
        // read and comments is not changed.
        val reqObj = QueryReplyCommentDTO()
        reqObj.mediumSalesId = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id ?: ""
        reqObj.pageIds = msgId
        reqObj.content = msg
        launchCoroutine {
            safeRunMain { HttpManager.getRetrofit().create(LivingStatsApi::class.java).fetchReplyComments(reqObj) }
        }
    }
}
