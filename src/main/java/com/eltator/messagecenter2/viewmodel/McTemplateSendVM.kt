/*
 * Finds one named message template for a channel and sends a template message with a single body
 * text parameter. queryTemplate keeps the match in template, stamps the user name on it and
 * reports through templateFound. sendTemplate takes all its values as arguments and does not read
 * template, so the caller carries the found template's data across. Its outcome goes to
 * sendResult.
 */
package com.eltator.messagecenter2.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.MessageTemplateRespDTO
import com.eltator.messagecenter2.model.MessageTemplateSendReq

class McTemplateSendVM : BaseBizVM() {

    /**
     * Only a template with exactly this name can be matched by queryTemplate.
     */
    private val templateName = "new_buyer_landing_optin_message"

    @SuppressLint("NullSafeMutableLiveData")
    val templateFound = MutableLiveData<Boolean>()

    @SuppressLint("NullSafeMutableLiveData")
    val sendResult = MutableLiveData<Boolean>()

    /**
     * Holds the last match. A later query that finds nothing leaves the earlier template in place.
     */
    var template: MessageTemplateRespDTO? = null

    fun queryTemplate(thirdChannelId: String?, name: String?) {
        // If the job fails or is cancelled, the completion handler posts false, using postValue
        // because the handler can run on any thread.
        launchBiz {
            val rsp = HttpManager.getRetrofit().create(MessageCenterApi::class.java).getTemplates(
                thirdChannelId, 6
            )
            // When the response has null data, templateFound is not set on this path.
            rsp.data?.let { templates ->
                val found = templates.firstOrNull {
                    // Matches only if the first BUTTONS component has exactly two buttons. A
                    // template with no BUTTONS component, null buttons, or three buttons yields
                    // false.
                    it.name == templateName &&
                        it.components?.firstOrNull { component ->
                            component.type == "BUTTONS"
                        }?.let { component ->
                            component.buttons?.size == 2
                        } ?: false
                }

                if (found != null) {
                    template = found
                    found.userName = name
                    // setValue must run on the main thread under LiveData rules.
                    templateFound.value = true
                } else {
                    templateFound.value = false
                }
            }
        }.invokeOnCompletion { cause ->
            if (cause != null) templateFound.postValue(false)
        }
    }

    /**
     * Builds a request with one body component holding one text parameter set to userName.
     */
    fun sendTemplate(conversationId: String, templateName: String?, localeCode: String?, userName: String?) {
        launchBiz {
            val rsp = HttpManager.getRetrofit().create(MessageCenterApi::class.java).sendTemplate(
                MessageTemplateSendReq().apply {
                    this.conversationId = conversationId
                    this.templateName = templateName
                    this.localeCode = localeCode

                    this.templateParams = arrayListOf(
                        MessageTemplateSendReq.ComponentDO().apply {
                            this.type = "body"
                            this.parameters = arrayListOf(
                                MessageTemplateSendReq.ParameterDO().apply {
                                    this.type = "text"
                                    this.text = userName
                                }
                            )
                        }
                    )
                }
            )

            // Null data leaves sendResult untouched. A failed job only prints its stack trace, so
            // observers see no result in either case.
            rsp.data?.let {
                sendResult.value = it
            }
        }.invokeOnCompletion {
            it?.printStackTrace()
        }
    }
}
