/*
 * Binds outgoing chat rows. Each row is a shared shell layout (sender name, delivery state, time,
 * file notice) whose flContainer hosts a content view typed by VB. createViewHolder inflates the
 * shell and the VB content once, adds the content end-aligned and stores its binding as a tag.
 * onBindViewHolder fills the shell from the MessageChat and the view model, then reads that tag
 * and hands both bindings to the subclass's bindContent. Subclasses only supply bindContent and
 * the VB type.
 */
package com.eltator.messagecenter2.vb.message

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPx
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.isWhatsInvalid
import com.eltator.messagecenter2.viewmodel.MessageListVM
import unnamed.BindingViewHolder2
import unnamed.LoginProvider
import unnamed.MessageClickListener
import unnamed.ServiceLocator
import unnamed.TimeFormatUtils
import unnamed.inflateBinding

abstract class SendMsgItemBinder<VB : ViewBinding>(vm: MessageListVM) : BaseMsgItemBinder<MessageChat, Mc2MessageLayoutBaseSendBinding>(vm) {

    companion object {
        /**
         * Computed once per process from the system display metrics. The multiply and divide are
         * done in Int, so the result is truncated before toFloat. For example, with widthPixels
         * 1080, 50.dpToPx() = 100 and 360.dpToPx() = 720, available is 980 > 720, giving
         * 1080*264/375 = 760f. If available were not above the threshold, it would give
         * 1080*168/375 = 483f.
         */
        val fixedWidth = lazy {
            val dm: DisplayMetrics = Resources.getSystem().displayMetrics
            val availableWidth = dm.widthPixels - 50.dpToPx()
            if (availableWidth > 360.dpToPx()) {
                (dm.widthPixels * 264 / 375).toFloat()
            } else {
                (dm.widthPixels * 168 / 375).toFloat()
            }
        }

        /**
         * Wraps the whole string in one foreground colour span, so the sender label can be
         * coloured without touching the TextView's own text colour.
         */
        fun coloredText(color: Int, str: String): SpannableStringBuilder {
            return SpannableStringBuilder(str).apply {
                setSpan(ForegroundColorSpan(color), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Forwards to createViewHolder, so both creation paths build the same shell-plus-content
     * holder.
     */
    fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): BindingViewHolder2<*> {
        return createViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MessageChat, position: Int) {
        holder as BindingViewHolder2<Mc2MessageLayoutBaseSendBinding>
        item as MessageChat
        val binding = holder.binding
        with(binding) {
            // The name row appears only at the start of a sender group. Within a group it is
            // hidden, and a merchant message with a null or empty staffName hides it too.
            llNameTitle.visibility = if (!viewModel.isSameSenderGroup(position)) {
                if (item.senderType == MessageChat.SenderType.MERCHANT) {
                    val staffName = item.staffName
                    if (staffName.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else View.VISIBLE
            } else {
                View.GONE
            }

            // Exactly one state indicator is configured per branch. Only the WhatsApp branch
            // treats an invalid send error code specially, showing state 1002 with the
            // two-argument click listener. The other paths show sendStatus, with mode 2 on the
            // WhatsApp-style indicator or mode 0 on sendState.
            if (viewModel.conversationVM.isWhatsApp) {
                sendState.visibility = View.GONE
                waMsgState.visibility = View.VISIBLE

                if (item.sendErrorCode.isWhatsInvalid()) {
                    waMsgState.setState(1002)
                    waMsgState.setOnClickListener(MessageClickListener(this@SendMsgItemBinder, item))
                } else {
                    waMsgState.setState(item.sendStatus)
                    waMsgState.setOnClickListener(MessageClickListener(item, this@SendMsgItemBinder, 2))
                }

            } else if (viewModel.conversationVM.usesWaMessageState()) {
                sendState.visibility = View.GONE
                waMsgState.visibility = View.VISIBLE
                waMsgState.setState(item.sendStatus)
                waMsgState.setOnClickListener(MessageClickListener(item, this@SendMsgItemBinder, 2))
            } else {
                sendState.setState(item.sendStatus)
                sendState.setOnClickListener(MessageClickListener(item, this@SendMsgItemBinder, 0))
            }
            val context: Context = root.context
            // SYSTEM senders are labelled "Bot". A staffId equal to the logged-in user's id gets
            // the Me string in a distinct colour. Otherwise staffName is used when present, else
            // the text is null. A missing LoginProvider yields a null id to compare against.
            tvSenderName.text =  when (item.senderType) {
                MessageChat.SenderType.SYSTEM -> coloredText(Color.parseColor("#7A8499"), "Bot")
                else ->{
                    val senderId = item.staffId
                    if (senderId == ServiceLocator.getService(LoginProvider::class.java)?.getUserId()) {
                        coloredText(Color.parseColor("#587DC8"), context.getString(R.string.Message_Me))
                    }
                    else if (!item.staffName.isNullOrEmpty()) {
                        coloredText(Color.parseColor("#7A8499"), item.staffName!!)
                    }
                    else null
                }
            }
            // The time appears under this message only when a next message exists and
            // isCloseInTime(item, next) is true. It shows the next message's createTime, so the
            // last row never shows one.
            val nextMsg = viewModel.getMessageAt(position + 1)
            msgTime.visibility =
                if (nextMsg != null && MessageListVM.isCloseInTime(item, nextMsg)) View.VISIBLE else View.GONE

            if (msgTime.visibility == View.VISIBLE) {
                msgTime.text =
                    TimeFormatUtils.formatChatTime(viewModel.getMessageAt(position + 1)?.createTime ?: 0L)
            }

            // The file notice is decided by the view model, given this item and the next position.
            msgFileNotice.visibility =
                if (viewModel.isMediaRetransmit(item, position + 1)) View.VISIBLE else View.GONE
            // The tag was set in createViewHolder. The cast is unchecked, so it holds only if the
            // tagged binding really is this binder's VB.
            val viewHolderBinding = flContainer.getTag(R.id.messagecenter_chat_viewholder_tag) as VB
            bindContent(binding, viewHolderBinding, item, position)
        }
    }

    override fun getDirection() = BaseMsgItemBinder.Type.SEND

    override fun getMaxContentWidth() = fixedWidth.value

    /**
     * Called at the end of every bind, after the shell is filled. It receives both the shell and
     * the content binding so subclasses can adjust either.
     */
    abstract fun bindContent(
        binding: Mc2MessageLayoutBaseSendBinding,
        viewHolderBinding: VB,
        item: MessageChat,
        position: Int
    )

    /**
     * Runs once per holder, so later binds skip inflating the content and finding its binding.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder2<Mc2MessageLayoutBaseSendBinding> {

        val binding = Mc2MessageLayoutBaseSendBinding.inflate(inflater, parent, false)
        val clx = binding.root
        // content binding resolved from this binder's generic type
        val contentBinding = this.inflateBinding<VB>(inflater, clx, 0)!!
        // Copies the content root's existing size params into FrameLayout params, so that gravity
        // END can push sent content to the trailing edge of the container.
        val layoutParams = FrameLayout.LayoutParams(contentBinding.root.layoutParams)
        layoutParams.gravity = Gravity.END
        binding.flContainer.addView(contentBinding.root, layoutParams)
        binding.flContainer.setTag(R.id.messagecenter_chat_viewholder_tag, contentBinding)
        return BindingViewHolder2(binding)
    }

}
