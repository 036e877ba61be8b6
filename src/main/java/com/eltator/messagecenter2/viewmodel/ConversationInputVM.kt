/*
 * Holds the draft of a chat message being composed: text, an optional quoted message, recorded
 * audio and a list of attachments (images, videos, products, discounts). It sends that draft
 * through IMManager. Each change to items is followed by a listOp notification for the list view
 * and a recomputed sendButtonStatus. Videos start uploading as soon as they are picked, and the
 * upload callback writes the url and status back onto the matching SendVideoItem. messageListVM
 * must be assigned before getConversationId or send runs. send takes one path: audio alone, text
 * alone, an image or video with caption, or text followed by the images and then the remaining
 * items.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.MutableLiveData

import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.entity.Photo
import com.eltator.album.entity.Video
import com.eltator.audio.api.AudioOutputFormat
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.model.IMSendItem
import com.eltator.messagecenter2.model.MessageTemplateRespDTO
import com.eltator.messagecenter2.model.QuoteMessageChat
import com.eltator.messagecenter2.model.SendButtonStatus
import com.eltator.messagecenter2.model.SendDiscountItem
import com.eltator.messagecenter2.model.SendImageItem
import com.eltator.messagecenter2.model.SendProductItem
import com.eltator.messagecenter2.model.SendVideoItem
import com.eltator.messagecenter2.utils.UploadVideoControl
import com.eltator.product.api.model.ProductItem
import com.eltator.admin.R
import com.eltator.common.model.MediaRes
import com.eltator.messagecenter2.api.MessageCenterApi

import java.io.File
import java.util.ArrayList

import unnamed.Logger2
import unnamed.NotifyRvRefresh
import com.eltator.framework.http.HttpManager
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SingleToastUtil
import unnamed.MediaSelectionListener

class ConversationInputVM:BaseBizVM() {
    /**
     * This is lateinit, so calling getConversationId or send before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageListVM:MessageListVM
    /**
     * When set, send sends only this audio and returns, so the text and items stay in the draft.
     */
    var audioFile:File?=null
    var isOriginalImage = false
    var shareCatalogTemplate:MessageTemplateRespDTO?=null
    var hasAttachment: Boolean = false
    val quoteChat = MutableLiveData<QuoteMessageChat?>()
    val sendButtonStatus = MutableLiveData<SendButtonStatus>(SendButtonStatus.EMPTY_CONTENT)
    val canAddProduct = MutableLiveData(true) //默认可以被添加
    val canAddDiscount = MutableLiveData(true) //默认可以被添加
    val listOp = MutableLiveData<NotifyRvRefresh>()

    /** 1 while a voice message is being recorded, else 0. */
    val recordStateLiveData = MutableLiveData(0)

    /** Whether the text input takes typing; it does not while a voice message is recorded. */
    val inputStateLiveData = MutableLiveData(true)

    /** Set while a voice message is being recorded; the send button counts it as content. */
    var recordStarted = false
        set(value) {
            // The setter also updates two LiveData with setValue, so recordStarted must be
            // assigned on the main thread.
            field = value
            recordStateLiveData.value = if (value) 1 else 0
            inputStateLiveData.value = !value
        }
    /**
     * These are the draft attachments in display order; the indices in NotifyRvRefresh are
     * positions in this list.
     */
    val items = ArrayList<IMSendItem>()
    var inputText = ""
    /**
     * If no shop session or shop is available, the safe call gives null and string concatenation
     * still produces a value, starting with the text "null".
     */
    val productUrlPrefix = ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.primaryDomain + "/products/"
    val uploadVideoControl = UploadVideoControl().apply {
        callback = object : UploadVideoControl.UploadCallback {
            override fun onUploaded(path: String, result: MediaRes?) {
                Logger2.log("upload video complete success=${result != null}")
                launchRequest {
                    // An upload counts as successful only with a non-null result and a non-blank
                    // resourceUrl; otherwise a toast is shown and the url is cleared.
                    if (result != null && !result.resourceUrl.isBlank()) {
                        // Items are matched by path, so every draft video with that path is
                        // updated, each with its own MODIFY notification.
                        items.forEachIndexed { index, it ->
                            if (it is SendVideoItem && it.path == path) {
                                it.url = result.resourceUrl
                                it.status = UploadVideoControl.UploadStatus.UPLOAD_SUCCESS
                                listOp.value = NotifyRvRefresh(Op.MODIFY, index)
                            }
                        }
                    } else {
                        SingleToastUtil.showPlainToastRes(R.string.mc_upload_video_fail)
                        items.forEachIndexed { index, it ->
                            if (it is SendVideoItem && it.path == path) {
                                it.url = null
                                it.status = UploadVideoControl.UploadStatus.UPLOAD_FAIL
                                listOp.value = NotifyRvRefresh(Op.MODIFY, index)
                            }
                        }
                    }
                    // This runs after either outcome. With two videos where only one has a url,
                    // the status stays DISABLE until the second callback arrives.
                    sendButtonStatus.value = computeSendStatus()
                }
            }
        }
    }
    val mediaCallback = object:MediaSelectionListener {
        // Selected items are appended in selection order, and types other than Video and Photo are
        // skipped. The isOriginalImage flag from the latest selection then applies to every image
        // in the draft.
        override fun onMediaSelected(selectedItems: ArrayList<IMediaItem>, isOriginalImage: Boolean) {
            selectedItems.forEach {
                when(it) {
                    is Video-> {
                        items.add(SendVideoItem(it.path))
                        // The item has no url until onUploaded fires for this path, which keeps
                        // sending disabled meanwhile.
                        uploadVideoControl.uploadVideo(it.path)
                    }
                    is Photo -> {
                        items.add(SendImageItem(it.path))
                    }
                }
            }
            // A full refresh is used because a single selection can add several items.
            listOp.value = NotifyRvRefresh(Op.ALL)
            sendButtonStatus.value = computeSendStatus()
            this@ConversationInputVM.isOriginalImage = isOriginalImage
        }
    }

    fun getConversationId(): String = messageListVM.conversationId

    /** The IM session id of this conversation (the conversation id). */
    fun sessionId(): String = getConversationId()


    companion object {
        @JvmStatic
        fun addProduct(vm:ConversationInputVM,item:ProductItem) {
            vm.items.add(SendProductItem(item))
            vm.listOp.value = NotifyRvRefresh(Op.APPEND)
            vm.sendButtonStatus.value = vm.computeSendStatus()
            // The flag turns false once the tenth product is in items, for example 9 products,
            // then add, then 10 < 10 is false.
            vm.canAddProduct.value = vm.canAddMoreProducts()
        }

        @JvmStatic
        fun addDiscount(vm:ConversationInputVM,info:DiscountItemInfo) {
            vm.items.add(SendDiscountItem(info))
            vm.listOp.value = NotifyRvRefresh(Op.APPEND)
            vm.sendButtonStatus.value = vm.computeSendStatus()
            vm.canAddDiscount.value = vm.canAddMoreDiscounts()
        }

        @JvmStatic
        fun sendImages(vm:ConversationInputVM,images:ArrayList<SendImageItem>,quoteChat:QuoteMessageChat?,items:ArrayList<IMSendItem>) {
            // Sends the other items of the snapshot (catalogs, products, discounts, videos). With
            // no images it runs at once; otherwise it runs after the image send completes.
            val action = {
                unnamed.SwitchAction(5, items, vm).invoke()
            }
            if (images.isNotEmpty()) {
                IMManager.instance.sendImageMessages(vm.getConversationId(), images, vm.isOriginalImage, quoteChat) { action() }
            } else {
                action()
            }
        }
    }


    /**
     * The chosen template is the first one named share_catalog_notification, stamped with the
     * given user name. If none matches or data is null, the previous shareCatalogTemplate is kept.
     */
    fun queryTemplate(thirdChannelId:String,name:String) {
        launchRequest {
            val items = HttpManager.getRetrofit()
                .create(MessageCenterApi::class.java)
                .getTemplates(thirdChannelId,6)
                .data
            items?.firstOrNull {
                it.name == "share_catalog_notification"
            }?.let {
                shareCatalogTemplate = it
                it.userName = name
            }
        }
    }

    fun canAddMoreProducts():Boolean {
        return items.filterIsInstance<SendProductItem>().size < 10
    }

    fun canAddMoreDiscounts():Boolean {
        return items.filterIsInstance<SendDiscountItem>().size < 10
    }

    fun removeItem(index: Int) {
        // An index outside items throws before any notification is sent.
        val item = items.removeAt(index)
        if (item is SendVideoItem) {
            val path = item.path
            // stop the pending upload of the removed video
            uploadVideoControl.uploadJobs.remove(path)?.cancel(null)
        }
        listOp.value = NotifyRvRefresh(Op.DELETE, index)
        sendButtonStatus.value = computeSendStatus()
        canAddProduct.postValue(canAddMoreProducts())
        canAddDiscount.postValue(canAddMoreDiscounts())
    }

    /**
     * A video without a url forces DISABLE before any other check. Otherwise any content gives
     * ENABLE, including text made only of spaces and a recording in progress.
     */
    fun computeSendStatus(): SendButtonStatus {
        items.forEach {
            if (it is SendVideoItem && it.url.isNullOrBlank()) {
                return SendButtonStatus.DISABLE
            }
        }
        return if (inputText.isNotEmpty() || items.isNotEmpty() || audioFile != null || hasAttachment || recordStarted)
            SendButtonStatus.ENABLE
        else
            SendButtonStatus.EMPTY_CONTENT
    }

    fun send() {
        val conversationId = messageListVM.conversationId
        val chat = quoteChat.value
        val audioFile = this.audioFile
        if (audioFile != null) {
            // MP4 is chosen when the conversation either uses or supports it; otherwise OGG is
            // used.
            val audioOutputFormat = when {
                this.messageListVM.conversationVM.usesMp4Audio() -> AudioOutputFormat.MP4
                this.messageListVM.conversationVM.supportsMp4Audio() -> AudioOutputFormat.MP4
                else -> AudioOutputFormat.OGG
            }
            IMManager.instance.sendAudioMessage(conversationId, audioOutputFormat, audioFile)
            this.audioFile = null
            sendButtonStatus.value = computeSendStatus()
            return
        }
        // Spaces and newlines are stripped only to test for emptiness; the unstripped inputText is
        // what gets sent. For example, " \n " becomes "" and triggers the blank-message toast.
        val formattedContent = inputText.replace("\n", "").replace(" ","")
        if (formattedContent.isEmpty() && items.size == 0) {
            SingleToastUtil.showPlainToastRes(R.string.Common_CanNotSendBlankMessage)
        } else if (items.size == 0) {
            val onSent: (() -> Unit)? = null
            IMManager.instance.sendTextMessage(getConversationId(), inputText, chat) { onSent?.invoke() }
        } else {
            val first = items[0]
            // A single image with text is sent as one image message carrying the text as caption.
            if (formattedContent.isNotEmpty() && items.size == 1 && first is SendImageItem) {
                IMManager.instance.sendImageTextMessage(getConversationId(), first, isOriginalImage, inputText, chat)
            } else if (formattedContent.isNotEmpty() && items.size == 1 && first is SendVideoItem && messageListVM.conversationVM.supportsVideoCaption()) {
                if (!formattedContent.isBlank() && messageListVM.conversationVM.supportsVideoCaption()) {
                    IMManager.instance.sendVideoMessage(getConversationId(), first, inputText)
                } else {
                    IMManager.instance.sendVideoMessage(getConversationId(), first, null)
                }
            } else {
                // The images are split out for the batch send. The items copies below are needed
                // because this.items is cleared before the asynchronous callbacks run.
                val images = ArrayList(items.filterIsInstance<SendImageItem>())
                if (formattedContent.isNotEmpty()) {
                    val items = ArrayList<IMSendItem>()
                    items.addAll(this.items)
                    // the images follow once the text has been sent
                    val onSent: (() -> Unit)? = { sendImages(this, images, chat, items) }
                    IMManager.instance.sendTextMessage(getConversationId(), inputText, chat) { onSent?.invoke() }
                } else {
                    val items = ArrayList<IMSendItem>()
                    items.addAll(this.items)
                    sendImages(this, images, chat, items)
                }
            }
        }
        // This reset runs on every non-audio path, including the blank-message toast; inputText is
        // not cleared here.
        this.items.clear()
        this.listOp.value = NotifyRvRefresh(Op.ALL)
        sendButtonStatus.value = computeSendStatus()
        canAddProduct.value = canAddMoreProducts()
        canAddDiscount.value = canAddMoreDiscounts()
        // postValue clears the quote asynchronously, after the sends above have captured it in
        // chat.
        quoteChat.postValue(null)
    }
}
