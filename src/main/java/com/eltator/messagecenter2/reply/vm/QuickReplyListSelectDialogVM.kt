/*
 * Loads the message quick replies from ReplyApi and filters them by keyword. It publishes the
 * result to the dialog through the shared replies list and three LiveData values. Each queryWord
 * call cancels the previous job before it launches a new one. With isDelay set, the call waits 600
 * ms before loading. On success, replies is replaced and pageState and uiState report CONTENT or
 * EMPTY. A null data payload or a failure other than cancellation ends in ERROR.
 */
package com.eltator.messagecenter2.reply.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.Reply
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import unnamed.DelayUtils
import unnamed.NotifyRvRefresh
import unnamed.ReplyApi

class QuickReplyListSelectDialogVM: BaseBizVM() {
    val pageState = MutableLiveData<NotifyRvRefresh>()    //用于列表更新的liveData
    val replies = ArrayList<Reply>()    //聊天窗口实际的数据源
    val uiState = MutableLiveData<UiState>(UiState.LOADING)  //ui状态变化
    val emptyHint = MutableLiveData<Boolean>()  //empty页面的hint 具体文案
    /**
     * Holds the most recent search so that the next queryWord call can cancel it.
     */
    var job : Job? = null

    fun queryWord(keyWord: String, isDelay: Boolean){
        job?.cancel()
        val requestJob = launchBiz(block = {
            if(isDelay){
                DelayUtils.delay(600)
            }
            uiState.value = UiState.LOADING
            HttpManager.getRetrofit().create(ReplyApi::class.java).listReplies("MESSAGE").data?.let {
                // The blank check uses the trimmed keyword, but matching uses the raw keyword and
                // is case-sensitive. For example, "  " returns the whole list, while "Hi" does not
                // match "hi there".
                val replies = if(keyWord.trim().length > 0){
                    ArrayList(it.filter { reply->
                        reply.title.contains(keyWord, ignoreCase = false) || reply.content.contains(keyWord, ignoreCase = false)
                    })
                }else {
                    ArrayList(it)
                }
                if(replies.isNotEmpty()){
                    this@QuickReplyListSelectDialogVM.replies.clear()
                    this@QuickReplyListSelectDialogVM.replies.addAll(replies)
                    emptyHint.value = false
                    pageState.value = NotifyRvRefresh(Op.ALL, 0, replies.size)
                    uiState.value = UiState.CONTENT
                }else{
                    this@QuickReplyListSelectDialogVM.replies.clear()
                    pageState.value = NotifyRvRefresh(Op.ALL)
                    // Only an exactly empty keyword sets the hint. A keyword of "  " that meets an
                    // empty list gives emptyHint false, the same as a search with no matches.
                    if (keyWord.isEmpty()){
                        emptyHint.value = true
                    }else{
                        // 属于无匹配结果的情况
                        emptyHint.value = false
                    }
                    uiState.value = UiState.EMPTY
                }
            } ?: run{
                replies.clear()
                pageState.value = NotifyRvRefresh(Op.ALL)
                emptyHint.value = false
                uiState.value = UiState.ERROR
            }
        })
        job = requestJob
        // The handler uses postValue because a completion handler runs on whichever thread
        // completes the job, not necessarily the main thread.
        requestJob.invokeOnCompletion { cause ->
            // 请求异常结束（非取消）时展示错误状态
            if (cause != null && cause !is CancellationException) {
                uiState.postValue(UiState.ERROR)
            }
        }
    }
}
