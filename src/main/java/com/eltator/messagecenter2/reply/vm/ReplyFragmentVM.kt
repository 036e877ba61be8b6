/*
 * Loads the replies of type "MESSAGE", splits them into pinned and normal replies, and builds the
 * list a RecyclerView shows. The display list holds up to ten pinned replies plus a shared head or
 * foot marker, and each rebuild is announced through uiState with Op.ALL. setTopList sends a pin
 * or unpin request, then changes the same three lists in place and rebuilds the display by the
 * same rules. Observers should read displayList after uiState fires.
 */
package com.eltator.messagecenter2.reply.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.Reply
import com.eltator.messagecenter2.reply.bean.ReplyHeadBean
import com.eltator.messagecenter2.reply.bean.ReplyHeadFoot
import com.eltator.messagecenter2.reply.bean.ReplyTop
import com.eltator.messagecenter2.reply.event.SetTopReplyEvent
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.NotifyRvRefresh
import unnamed.RefreshReplyEvent
import unnamed.ReplyApi

class ReplyFragmentVM : BaseBizVM() {

    /**
     * Holds Reply items and the headItem/footItem markers together, so its element type is Any.
     */
    val displayList: ArrayList<Any> = arrayListOf()
    val topReplies: ArrayList<Reply> = arrayListOf()
    val normalReplies: ArrayList<Reply> = arrayListOf()
    val uiState: MutableLiveData<NotifyRvRefresh> = MutableLiveData()

    fun getReplyList() {
        viewModelScope.launch {
            val data = try {
                HttpManager.getRetrofit().create(ReplyApi::class.java)
                    .listReplies("MESSAGE").data
            } catch (e: Exception) {
                // Any exception ends the load without touching the lists or uiState, so the
                // previous display stays on screen.
                return@launch
            }
            val topReplies = this@ReplyFragmentVM.topReplies
            val allReplies = this@ReplyFragmentVM.normalReplies
            val displayList = this@ReplyFragmentVM.displayList
            displayList.clear()
            // Null or empty data keeps the old topReplies and normalReplies; only displayList is
            // reset.
            if (!data.isNullOrEmpty()) {
                allReplies.clear()
                topReplies.clear()
                data.forEach {
                    if (it.isTop) {
                        topReplies.add(it)
                        // At most 10 pinned replies are shown
                        if (displayList.size < 10) {
                            displayList.add(it)
                        }
                    } else {
                        allReplies.add(it)
                    }
                }
            }
            // With no pinned replies but some normal ones the display is just [headItem]; with
            // pinned ones it is up to ten replies then footItem; with neither it stays empty. E.g.
            // 12 pinned gives 10 replies plus footItem.
            if (displayList.isEmpty() && allReplies.isNotEmpty()) {
                displayList.add(headItem)
            } else if (displayList.isNotEmpty()) {
                displayList.add(footItem)
            }
            uiState.value = NotifyRvRefresh(Op.ALL)
        }
    }

    fun setTopList(setTopReply: SetTopReplyEvent) {
        safeLaunch {
            val code = HttpManager.getRetrofit().create(ReplyApi::class.java).updateTops(
                if (setTopReply.deleteTopReply != null) ReplyTop(false, mutableListOf(setTopReply.deleteTopReply!!.id.toString())) else ReplyTop(
                    true,
                    setTopReply.newTopList.map { it.id.toString() }.toMutableList())
            ).code
            // Local lists change only after setTop answers "SUCCESS". Any other code, or a throw
            // (shown as the request's error), stops here and nothing moves.
            if (code != "SUCCESS") return@safeLaunch
            val topReplies = this@ReplyFragmentVM.topReplies
            val allReplies = this@ReplyFragmentVM.normalReplies
            // Both changes below are applied locally whatever was sent. New pins go to the front
            // in their given order.
            topReplies.addAll(0, setTopReply.newTopList)
            setTopReply.newTopList.forEach {
                allReplies.remove(it)
            }
            setTopReply.deleteTopReply?.let {
                topReplies.remove(it)
                // The unpinned reply moves to the front of the normal list.
                allReplies.add(0, it)
            }
            val displayList = this@ReplyFragmentVM.displayList
            displayList.clear()
            topReplies.take(10).forEach {
                displayList.add(it)
            }
            if (displayList.isEmpty() && allReplies.isNotEmpty()) {
                displayList.add(headItem)
            } else if (displayList.isNotEmpty()) {
                displayList.add(footItem)
            }
            uiState.value = NotifyRvRefresh(Op.ALL)
            // Posted after uiState so other listeners learn that the pinned set changed.
            EventBus.channel(RefreshReplyEvent::class.java).post(RefreshReplyEvent())
        }
    }

    companion object {
        /**
         * Single shared instances, used only as position markers in displayList.
         */
        val headItem = ReplyHeadBean()
        val footItem = ReplyHeadFoot()
    }
}
