package com.eltator.messagecenter2.vb.message

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2QuoteLayoutBinding
import com.eltator.messagecenter2.model.FileExt
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageChat.SenderType
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.TelegramTemplate
import com.eltator.messagecenter2.model.TemplateMessage
import com.eltator.messagecenter2.model.WhatsAppsInteractive
import com.eltator.messagecenter2.model.WhatsAppsTemplate
import com.eltator.messagecenter2.model.ZaloTemplate
import com.eltator.messagecenter2.utils.AudioPlayManager
import com.eltator.messagecenter2.viewmodel.MessageListVM
import kotlinx.coroutines.delay
import unnamed.AppContextHolder
import unnamed.BindingViewHolder
import unnamed.DimensionUtils
import unnamed.ItemDelegate
import unnamed.QuoteViewUtils
import unnamed.StartupHelper
import unnamed.matchesKeyword
import androidx.viewbinding.ViewBinding

abstract class BaseMsgItemBinder<T, VB : ViewBinding>(
    val viewModel: MessageListVM
) : ItemDelegate<T, VB>() {

    companion object {
        @JvmField
        val maxItemWidth = lazy { (Resources.getSystem().displayMetrics.widthPixels * 0.66F).toInt() }
    }

    enum class Type {
        RECEIVE,
        SEND,
        SYSTEM
    }

    abstract fun getMaxContentWidth(): Float

    abstract fun getDirection(): Type

    /**
     * Makes the row's holder: the send and receive binders put the message bubble in their outer
     * layout. Null makes the plain holder of the binding [VB].
     */
    open fun createViewHolder(layoutInflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(context), parent) ?: super.onCreateViewHolder(context, parent)

    // Clears the unread marker once the last item (with no further page) or the first unread message is shown.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemPosition = holder.bindingAdapterPosition
        val vm = viewModel
        val lineState = vm.newLineState
        val chatList = vm.chatList

        val newMsgCountLiveData = vm.unreadCountLiveData
        if (newMsgCountLiveData.value == 0) {
            return
        }
        val message = chatList[itemPosition]
        val lastMessage = itemPosition == chatList.size - 1
        if (lastMessage && !vm.hasNextPage() || message is MessageChat && message.id == lineState.firstUnreadMsgId) {
            newMsgCountLiveData.value = 0
            lineState.resetFirstUnreadMsg()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    fun bindQuote(binding: Mc2QuoteLayoutBinding, message: MessageChat): Boolean {
        val dir = getDirection()
        if (dir == Type.SYSTEM) return false
        val quoteMessage = message.quoteMessage
        val isSend = dir === Type.SEND
        val maxWidth = getMaxContentWidth()
        val sellerName = viewModel.getNickname()
        if (isSend) {
            binding.vQuote.isVisible = false
            binding.vQuote2.isVisible = true
            binding.quoteName.setTextColor(Color.parseColor("#66474F5E"))
            binding.quoteMsg.setTextColor(Color.parseColor("#66474F5E"))
            binding.quoteAudioDuration.setTextColor(Color.parseColor("#66474F5E"))
            binding.quoteAudioDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc2_ic_mic2, 0, 0, 0)
            binding.quoteFile.quoteFileName.setTextColor(Color.parseColor("#66474F5E"))
        } else {
            binding.vQuote.isVisible = true
            binding.vQuote2.isVisible = false
            binding.quoteName.setTextColor(Color.parseColor("#AAB7CD"))
            binding.quoteMsg.setTextColor(Color.parseColor("#AAB7CD"))
            binding.quoteAudioDuration.setTextColor(Color.parseColor("#AAB7CD"))
            binding.quoteAudioDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc2_ic_mic, 0, 0, 0)
            binding.quoteFile.quoteFileName.setTextColor(Color.parseColor("#AAB7CD"))
        }
        if (null == quoteMessage) {
            binding.root.isVisible = false
            return false
        }
        val quoteWidth = maxWidth - DimensionUtils.dpToPx(0.5F, 35).toInt()
        when (quoteMessage.messageType) {
            MessageType.IMAGE, MessageType.IMAGE_TEXT -> {
                binding.quoteMedia.isVisible = true
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = false
                QuoteViewUtils.loadImage(binding.quoteImage, quoteMessage.contentAttUrlLocal ?: quoteMessage.contentAttachmentUrl, false)
                binding.quoteMsg.isVisible = quoteMessage.messageType == MessageType.IMAGE_TEXT
                binding.quotePlay.isVisible = false
                binding.quoteMsg.text = quoteMessage.content
            }
            MessageType.VIDEO, MessageType.VIDEO_TEXT -> {
                binding.quoteMedia.isVisible = true
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = false
                QuoteViewUtils.loadImage(binding.quoteImage, quoteMessage.contentAttUrlLocal ?: quoteMessage.contentAttachmentUrl, true)
                binding.quoteMsg.isVisible = quoteMessage.messageType == MessageType.VIDEO_TEXT
                binding.quotePlay.isVisible = true
                binding.quoteMsg.text = quoteMessage.content
            }
            MessageType.TEXT -> {
                binding.quoteMedia.isVisible = false
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = false
                binding.quoteMsg.isVisible = true
                binding.quoteMsg.text = quoteMessage.content
            }
            MessageType.TEMPLATE, MessageType.WA_INTERACTIVE -> {
                binding.quoteMedia.isVisible = false
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = false
                binding.quoteMsg.isVisible = true
                val templateMessage = TemplateMessage.create(quoteMessage.messageType, quoteMessage.content)
                binding.quoteMsg.text = if (templateMessage != null) {
                    templateMessage.message?.attachment?.payload?.run {
                        if (templateType == "button") {
                            text ?: ""
                        } else if (templateType == "generic") {
                            elements?.getOrNull(0)?.title ?: ""
                        } else if (templateType == "notification_messages") {
                            title ?: ""
                        } else {
                            ""
                        }
                    } ?: ""
                } else {
                    // Falls back through the other template formats in turn
                    val whatsAppsTemplates = WhatsAppsTemplate.create(quoteMessage.messageType, quoteMessage.content)
                    if (whatsAppsTemplates != null) {
                        WhatsAppsTemplate.getTemplateText(whatsAppsTemplates)
                    } else {
                        val telegramTemplate = TelegramTemplate.create(quoteMessage.messageType, quoteMessage.content)
                        if (telegramTemplate != null) {
                            telegramTemplate.getTemplateText()
                        } else {
                            val interactive = WhatsAppsInteractive.create(quoteMessage.messageType, quoteMessage.content)
                            if (interactive != null) {
                                interactive.text ?: ""
                            } else {
                                val zaloTemplate = ZaloTemplate.create(quoteMessage.messageType, quoteMessage.content)
                                if (zaloTemplate == null) {
                                    StartupHelper.getStringResource(R.string.Common_APPversion)
                                } else {
                                    zaloTemplate.elements?.firstOrNull()?.subtitle ?: ""
                                }
                            }
                        }
                    }
                }
            }
            MessageType.AUDIO -> {
                binding.quoteMedia.isVisible = false
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = true
                binding.quoteMsg.isVisible = false
                binding.quoteAudioDuration.text = "0:00"
                binding.quoteAudioDuration.tag = quoteMessage
                quoteMessage.contentAttachmentUrl?.let { uri ->
                    AudioPlayManager.parseAudio(uri, { if (binding.quoteAudioDuration.tag == quoteMessage) binding.quoteAudioDuration.text = "0:00" }, null)?.let {
                        QuoteViewUtils.bindQuoteDuration(binding, quoteMessage, it)
                    }
                }
            }
            MessageType.FILE, MessageType.FILE_WITH_TEXT -> {
                binding.quoteMedia.isVisible = false
                binding.quoteFile.root.isVisible = true
                binding.quoteAudioDuration.isVisible = false
                binding.quoteFile.quoteFileName.maxWidth = (quoteWidth - DimensionUtils.dpToPx(0.5F, 25).toInt()).toInt()
                binding.quoteFile.quoteFileName.text = quoteMessage.fileName
                val fileExt = quoteMessage.fileName?.split(".")?.last()
                binding.quoteFile.quoteFileIcon.setImageResource(FileExt.getFileDrawable(fileExt))
                binding.quoteMsg.isVisible = quoteMessage.messageType == MessageType.FILE_WITH_TEXT
                binding.quoteMsg.text = quoteMessage.content
            }
            else -> {
                binding.quoteMedia.isVisible = false
                binding.quoteFile.root.isVisible = false
                binding.quoteAudioDuration.isVisible = false
                binding.quoteMsg.isVisible = false
                binding.root.isVisible = false
                return false
            }
        }
        binding.root.isVisible = true
        binding.quoteName.text = when (quoteMessage.senderType) {
            SenderType.MERCHANT -> if (!quoteMessage.staffName.isNullOrBlank()) {
                "${quoteMessage.staffName}："
            } else {
                "${AppContextHolder.getAppContext().getString(R.string.Common_Seller)}："
            }
            SenderType.SYSTEM -> "${AppContextHolder.getAppContext().getString(R.string.Common_System1)}："
            SenderType.USER -> {
                if (sellerName.isBlank()) {
                    ""
                } else {
                    "$sellerName："
                }
            }
            else -> ""
        }
        binding.quoteName.isVisible = !binding.quoteName.text.isNullOrBlank()
        return true
    }

    // Blinks the item found by a search and restores its text once the blinking ends.
    fun flashSearchText(msgRoot: View, textView: TextView, message: MessageChat, oldText: String?) {
        msgRoot.isSelected = false
        msgRoot.setTag(R.id.mc2_flash_tags, message)
        textView.text = oldText
        if (true != message.isSearchMessage) return
        message.isSearchMessage = false
        if (msgRoot.isAttachedToWindow) {
            val text = oldText ?: ""
            val vm = viewModel
            if (textView.matchesKeyword(text, vm.searchKeyword)) {
                vm.searchKeyword = ""
            }
            val job = CommonExt.launchMain {
                repeat(6) {
                    delay(250)
                    if (msgRoot.getTag(R.id.mc2_flash_tags) == message) {
                        msgRoot.isSelected = (it % 2 == 0)
                    }
                }
            }
            job.invokeOnCompletion {
                if (msgRoot.getTag(R.id.mc2_flash_tags) != message) {
                    return@invokeOnCompletion
                }
                msgRoot.isSelected = false
                textView.text = oldText
            }
            if (!msgRoot.isAttachedToWindow) {
                job.cancel()
                return
            }
            msgRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {

                }

                override fun onViewDetachedFromWindow(view: View) {
                    msgRoot.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            })
        } else {
            msgRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    msgRoot.removeOnAttachStateChangeListener(this)
                    val vm = viewModel
                    val text = oldText ?: ""
                    if (textView.matchesKeyword(text, vm.searchKeyword)) {
                        vm.searchKeyword = ""
                    }
                    val job = CommonExt.launchMain {
                        repeat(6) {
                            delay(250)
                            if (msgRoot.getTag(R.id.mc2_flash_tags) == message) {
                                msgRoot.isSelected = (it % 2 == 0)
                            }
                        }
                    }
                    job.invokeOnCompletion {
                        if (msgRoot.getTag(R.id.mc2_flash_tags) != message) {
                            return@invokeOnCompletion
                        }
                        msgRoot.isSelected = false
                        textView.text = oldText
                    }
                    if (!msgRoot.isAttachedToWindow) {
                        job.cancel()
                        return
                    }
                    msgRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) { }

                        override fun onViewDetachedFromWindow(view: View) {
                            msgRoot.removeOnAttachStateChangeListener(this)
                            job.cancel()
                        }
                    })
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
    }

    fun showSearchItem(msgRoot: View, successCallBack: () -> Unit) {
        CommonExt.launchMain {
            repeat(6) {
                delay(250)
                msgRoot.isSelected = (it % 2 == 0)
            }
            successCallBack.invoke()
        }
    }
}
