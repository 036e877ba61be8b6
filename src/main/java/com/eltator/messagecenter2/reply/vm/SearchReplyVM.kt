/*
 * Searches replies by fetching the whole "MESSAGE" list on every call and filtering it locally. A
 * reply matches when its title or content contains the key. The matches go to searchResults, and
 * searchUiState then signals a full refresh.
 */
package com.eltator.messagecenter2.reply.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.Reply
import kotlinx.coroutines.launch
import unnamed.NotifyRvRefresh
import unnamed.ReplyApi

class SearchReplyVM : BaseBizVM() {

    val searchUiState = MutableLiveData<NotifyRvRefresh>()
    /**
     * A match replaces this list object, while an empty response clears the old one in place. Read
     * it after searchUiState fires rather than keeping a reference.
     */
    var searchResults = arrayListOf<Reply>()

    fun search(key: String) {
        viewModelScope.launch {
            val data = HttpManager.getRetrofit().create(ReplyApi::class.java)
                .listReplies("MESSAGE")?.data
            if (!data.isNullOrEmpty()) {
                val list = ArrayList<Reply>()
                data.forEach {
                    // The check is case-sensitive, so "Hi" matches "Hi there" but not "hi there".
                    // An empty key matches every reply.
                    if (it.title.contains(key, false) || it.content.contains(
                            key,
                            false
                        )
                    ) {
                        list.add(it)
                    }
                }
                searchResults = ArrayList<Reply>(list)
            } else {
                searchResults.clear()
            }
            searchUiState.value = NotifyRvRefresh(Op.ALL, 0)
        }
    }
}
