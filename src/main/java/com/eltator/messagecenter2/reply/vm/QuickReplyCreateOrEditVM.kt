/*
 * Backs a quick reply form that either edits an existing reply or creates a new one. onInit fills
 * editingReply from the EDIT_QUICK_REPLY bundle entry. addOrModifyQuickReply then chooses update
 * or create by whether that value is set. Both requests send general as false and map the top flag
 * to priority 1 or 0. Only a response carrying reply data sets saveSuccess to true.
 */
package com.eltator.messagecenter2.reply.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.reply.bean.Reply
import com.eltator.messagecenter2.reply.bean.ReplyCreate
import com.eltator.messagecenter2.reply.bean.ReplyUpdate

import unnamed.ReplyApi

class QuickReplyCreateOrEditVM:BaseBizVM() {

    /**
     * Null means create mode. Otherwise it holds the reply passed in the arguments bundle.
     */
    val editingReply = MutableLiveData<Reply>()

    fun editReply(title:String, content:String, isSetTop:Boolean) {
        // Nothing is sent when no reply is being edited.
        editingReply.value?.let {
            launch(refreshView = true) {
                HttpManager.getRetrofit().create(ReplyApi::class.java).run {
                    // Keeps the edited reply's id, while title, content and priority are replaced
                    // by the form input.
                    val reply = updateReply(
                        ReplyUpdate(
                            id = it.id,
                            title = title,
                            content = content,
                            general = false,
                            priority = if (isSetTop) 1 else 0
                        )
                    ).data
                    if(reply!=null){
                        saveSuccess.value = true
                    }
                }
            }
        }
    }

    fun saveReply(title:String, content:String, isSetTop:Boolean) {
        //创建回复
        launch(refreshView = true){
            HttpManager.getRetrofit().create(ReplyApi::class.java).run {
                val reply = createReply(ReplyCreate(title = title, content = content, general = false, priority = if(isSetTop)1 else 0)).data
                if(reply!=null){
                    saveSuccess.value = true
                }
            }
        }
    }

    /** Saves the dialog's input: updates the reply being edited, or creates a new one. */
    fun addOrModifyQuickReply(title: String, content: String, isSetTop: Boolean) {
        if (editingReply.value != null) {
            editReply(title, content, isSetTop)
        } else {
            saveReply(title, content, isSetTop)
        }
    }

    override fun onInit(bundle: Bundle?) {
        // A missing bundle or any value that is not a Reply leaves editingReply unset, so saves
        // create a new reply.
        val reply = bundle?.getSerializable("EDIT_QUICK_REPLY")
        if(reply is Reply){
            editingReply.value = reply
        }
    }

    /**
     * Only ever set to true; when a request returns no data, observers receive no new value.
     */
    val saveSuccess = MutableLiveData<Boolean>()
}
