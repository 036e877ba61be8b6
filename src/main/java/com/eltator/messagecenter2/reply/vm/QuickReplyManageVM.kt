/*
 * Backs the quick-reply management screen. It loads all message replies into replies on init and
 * lets the user delete replies or change their pinned state. Each server change is mirrored in the
 * local list. Each change is also announced through pageState as a NotifyRvRefresh op (ALL, DELETE
 * or INSERT), so the list view can update single rows, while uiState tracks the loading, content,
 * empty and error states. The delete and pin calls take both the item and its index in replies.
 * They act only if that index still holds an item with the same id, so a list reloaded in the
 * meantime is not changed at a stale position.
 */
package com.eltator.messagecenter2.reply.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.Reply
import com.eltator.messagecenter2.reply.bean.ReplyTop
import kotlinx.coroutines.CancellationException
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.ReplyApi

class QuickReplyManageVM: BaseBizVM() {
    val replies = ArrayList<Reply>()    //聊天窗口实际的数据源
    val pageState = MutableLiveData<NotifyRvRefresh>()    //用于列表更新的liveData
    val uiState = MutableLiveData<UiState>(UiState.LOADING)  //ui状态变化


    override fun onInit(data: Bundle?) {
        queryData() //调用queryData方法来查询所有快捷回复
    }

    fun queryData() { //该方法的主要作用是查询所有快捷回复，并将查询到的回复存入replies列表中，然后更新UI状态和界面显示。
        launchBiz(
            block = {
                uiState.value = UiState.LOADING
                HttpManager.getRetrofit().create(ReplyApi::class.java).listReplies("MESSAGE").data?.let {  //使用HttpManager.createApi(ReplyApi::class.java)获取 ReplyApi 的实例，发起了查询所有回复的请求
                    if(it.isNotEmpty()){
                        replies.clear()
                        replies.addAll(it)
                        pageState.value = NotifyRvRefresh(Op.ALL, 0, it.size)
                        uiState.value = UiState.CONTENT
                    }else{
                        replies.clear()
                        pageState.value = NotifyRvRefresh(Op.ALL)
                        uiState.value = UiState.EMPTY
                    }
                } ?: run{
                    replies.clear()
                    pageState.value = NotifyRvRefresh(Op.ALL)
                    uiState.value = UiState.ERROR
                }
            }
        ).invokeOnCompletion { cause ->
            // 请求异常结束（非取消）时展示错误状态
            if (cause != null && cause !is CancellationException) {
                // Exceptions other than cancellation turn the screen to ERROR. The code uses
                // postValue because this handler may not run on the main thread.
                uiState.postValue(UiState.ERROR)
            }
        }
    }

    /**
     * 删除一条快捷回复
     * @param item 删除的item
     */
    fun deleteReplyItem(item: Reply, pos: Int) {  // 这里的pos是在viewmodel 资料源replies中的位置 并非在uimanager中的展示位置
        launchBiz(
            showLoading = true,
            block = {
                HttpManager.getRetrofit().create(ReplyApi::class.java).deleteReply(item.id).data?.let{
                    // The row is removed only if the server returned true and the item at pos
                    // still has the same id. Otherwise the list stays unchanged.
                    replies.getOrNull(pos)?.let { reply ->
                        if(it && reply.id == item.id) {
                            replies.removeAt(pos)
                            pageState.value =
                                NotifyRvRefresh(Op.DELETE, pos)
                            // Removing the last row switches to EMPTY. Otherwise uiState is left
                            // as it was.
                            if(replies.isEmpty()) {
                                uiState.value = UiState.EMPTY
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * 更新置顶信息
     * @param setTop 为ture 位设置置顶 反之...
     *  @param pos  被操作数据在viewmodel 资料源replies中的位置 并非在uimanager中的展示位置
     *  @param item 置顶被操作的item
     */
    fun replyTopState(item: Reply, pos: Int, setTop: Boolean) {
        launchBiz(
            showLoading = true,
            block = {
                HttpManager.getRetrofit().create(ReplyApi::class.java)
                    .updateTops(
                        ReplyTop(
                            setTop,
                            arrayListOf(item.id.toString())
                        )
                    ).code.let{ code ->
                        code?.apply{
                            // A null code skips the update. Only the exact string "SUCCESS"
                            // changes the list.
                            replies.getOrNull(pos)?.let{ reply ->
                                if(code == "SUCCESS" && item.id == reply.id) {
                                    Logger2.tag("strong").log("set top  return reply id is $code")
                                    Logger2.tag("strong").log("op reply item id is ${item.id}")
                                    // 先移除该条，再按当前置顶数量计算出插入位置重新插入
                                    item.setIsTop(setTop)
                                    replies.removeAt(pos)
                                    // Each setValue reaches active observers at once, so the view
                                    // gets the DELETE before the following INSERT.
                                    pageState.value = NotifyRvRefresh(Op.DELETE, pos)
                                    // The insert index is the number of pinned rows left after
                                    // removal, which places the item just after them. For example,
                                    // with [A*, C, D], pinning D at pos 2 removes it to give [A*,
                                    // C]. One row is pinned, so D is inserted at 1, giving [A*,
                                    // D*, C].
                                    val fixedPos = replies.filter { reply -> reply.isTop }.toList().size.let { num -> if (num == 0) 0 else num }
                                    replies.add(fixedPos, item)
                                    pageState.value = NotifyRvRefresh(Op.INSERT, fixedPos)
                                }
                            }
                        }
                    }
            }
        )
    }
}
