/*
 * Binds the separator row that marks the start of new messages. Its only job is to decide whether
 * the row's timestamp label shows, and with which time. It reads neighbouring entries from the
 * view model's chatList.
 */
package com.eltator.messagecenter2.vb.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutNewLineBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageNewLine
import com.eltator.messagecenter2.viewmodel.MessageListVM
import unnamed.BindingViewHolder
import unnamed.TimeFormatUtils

class NewLineItemBinder(vm: MessageListVM) : BaseMsgItemBinder<Any, Mc2MessageLayoutNewLineBinding>(vm) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as Mc2MessageLayoutNewLineBinding
        item as MessageNewLine
        binding.run {
            // If chatList's first entry is a MessageNewLine, every separator shows its time.
            // Otherwise the time shows only when both neighbours are MessageChat and isCloseInTime
            // accepts them. For example, [A, newline, B] shows it when isCloseInTime(A, B) is
            // true, while a separator at either end stays hidden.
            msgTime.visibility = if (viewModel.chatList.firstOrNull() is MessageNewLine) View.VISIBLE else {
                val previousMessage = viewModel.chatList.getOrNull(position - 1)
                val nextMessage = viewModel.chatList.getOrNull(position + 1)
                if (previousMessage != null && nextMessage != null && previousMessage is MessageChat && nextMessage is MessageChat) {
                    if (MessageListVM.isCloseInTime(previousMessage, nextMessage)) View.VISIBLE else View.GONE
                } else View.GONE
            }
            if (msgTime.visibility == View.VISIBLE) {
                // The label shows the following message's createTime, falling back to 0L when
                // getMessageAt finds nothing there.
                msgTime.text =
                    TimeFormatUtils.formatChatTime(viewModel.getMessageAt(position + 1)?.createTime ?: 0L)
            }
        }
        
    }

    override fun getDirection() = BaseMsgItemBinder.Type.SYSTEM

    override fun getMaxContentWidth() = maxItemWidth.value * 1f
}
