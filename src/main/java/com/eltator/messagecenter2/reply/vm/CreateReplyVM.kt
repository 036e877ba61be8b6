/*
 * Sends reply create and update requests inside launch and reports each outcome through
 * saveResult. Each success also posts the returned reply on the ReplyWithPosition EventBus
 * channel. It is tagged 2 for a new reply and 1 for an edited one, so other screens learn of the
 * change without reloading.
 */
package com.eltator.messagecenter2.reply.vm

import androidx.lifecycle.MutableLiveData

import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.ReplyCreate
import com.eltator.messagecenter2.reply.bean.ReplyUpdate

import java.util.Objects

import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.ReplyApi
import unnamed.ReplyWithPosition

class CreateReplyVM : BaseBizVM() {

    /**
     * True when the server returned reply data, false when the response or its data was null.
     */
    val saveResult = MutableLiveData<Boolean>()

    fun saveReply(
        title: String,
        content: String,
        shareEnable: Boolean
    ) {
        launch {
            val api = HttpManager.getRetrofit().create(ReplyApi::class.java)
            // A null response and null data both end up as null here, which the branch below
            // reports as failure.
            val reply = api.createReply(
                ReplyCreate(
                    title = title,
                    content = content,
                    general = shareEnable
                )
            )?.data
            if (reply != null) {//通知本地已创建
                // Flags the reply as created just now and sets the localized Message_Me string as
                // its creator before listeners receive it.
                reply.isCurrentCreate = true
                reply.creator = AppContextHolder.getAppContext().resources.getString(R.string.Message_Me)
                // Code 2 marks a creation, while updateReply posts code 1 for the same channel.
                EventBus.channel(ReplyWithPosition::class.java).post(ReplyWithPosition(Objects.requireNonNull(reply),2))
                saveResult.value = true
            }else{
                saveResult.value = false
            }
        }
    }

    fun updateReply(
        replyId:Long,
        title: String,
        content: String,
        shareEnable: Boolean
    ) {
        launch {
            val api = HttpManager.getRetrofit().create(ReplyApi::class.java)
            val reply = api.updateReply(
                ReplyUpdate(
                    id = replyId,
                    title = title,
                    content = content,
                    general = shareEnable
                )
            )?.data
            // Create and update share saveResult; null data sets it false and posts nothing.
            if (reply != null) {//通知本地已更新
                // The updated reply is posted as the server returned it, without the creator and
                // isCurrentCreate fields set on creation.
                EventBus.channel(ReplyWithPosition::class.java).post(ReplyWithPosition(Objects.requireNonNull(reply)!!,1))
                saveResult.value = true
            }else{
                saveResult.value = false
            }
        }
    }
}
