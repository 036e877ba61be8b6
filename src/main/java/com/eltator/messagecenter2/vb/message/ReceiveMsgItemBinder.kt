/*
 * Lays out received chat messages in a shared frame: avatar, birthday badge, time label and file
 * notice, with a subclass-specific bubble inside. createViewHolder inflates the frame and the VB
 * bubble, places the bubble in flContainer, and stores the bubble's binding as a view tag.
 * bindViewHolder fills in the frame from MessageListVM state and then reads that tag back to pass
 * the bubble to bindContent. Because of this, a holder must come from createViewHolder before it
 * is bound.
 */
package com.eltator.messagecenter2.vb.message

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import java.util.Calendar
import java.util.Date
import unnamed.AppContextHolder
import unnamed.BindingViewHolder2
import unnamed.Logger2
import unnamed.ServerTimeFormatter
import unnamed.TimeFormatUtils
import unnamed.inflateBinding

abstract class ReceiveMsgItemBinder<VB : ViewBinding>(
    val vm: MessageListVM
) : BaseMsgItemBinder<MessageChat, Mc2MessageLayoutBaseRecvBinding>(vm) {

    @Suppress("UNCHECKED_CAST")
    final override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        content: MessageChat,
        position: Int
    ) {
        holder as BindingViewHolder2<Mc2MessageLayoutBaseRecvBinding>
        val binding = holder.binding
        // When this message belongs to the same sender group, the avatar is made INVISIBLE rather
        // than GONE, so it keeps its space and the bubbles stay aligned.
        val groupId = vm.isSameSenderGroup(position)
        binding.ivAvatar.apply {
            visibility = if (groupId) View.INVISIBLE else View.VISIBLE
            // The visitor avatar is used only when three things hold: the server load is forced,
            // the guest is not limited, and the guest name is not blank. In that case no URL is
            // passed and the prefixed visitor name is used.
            val isForceLoadVisitor =
                (vm.conversationVM.forceLoadFromServer() && !vm.conversationVM.isGuestLimited()
                        && !content.getGuestName().isNullOrBlank())
            val guestPrefix = AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtVisitorModeTags)

            val visitor = guestPrefix + content.getGuestName()
            if (isForceLoadVisitor) {
                this.bindAvatar(null, visitor)
            } else {
                val conversationItem = vm.conversationItem
                val guest = conversationItem.userProfileVo
                // Otherwise the avatar uses the conversation profile's picture, or an empty string
                // when there is no profile, together with vm.defaultAvatar.
                this.bindAvatar(guest?.profilePicUrl ?: "", vm.defaultAvatar)
            }
            setOnClickListener {
                vm.onAvatarClick(
                    this,
                    content,
                    isForceLoadVisitor
                )
            }
        }

        binding.ivBirthday.apply {
            Logger2.debug("vm.birthday ${vm.calendar}")
            // The badge is INVISIBLE in a sender group or when there is no calendar. With a
            // calendar, it is VISIBLE only when both the message date and today fall on its month
            // and day, and it is GONE otherwise.
            if (groupId) {
                visibility = View.INVISIBLE
            } else {
                vm.calendar?.let { userBirthday ->
                    // msg createTime
                    val isUserBirthday = userBirthday.isSameMonthDay(content.createTime)

                    // current time
                    val isToday = userBirthday.isSameMonthDay(System.currentTimeMillis())

                    visibility = if (isUserBirthday && isToday) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } ?: run {
                    visibility = View.INVISIBLE
                }
            }
        }

        binding.msgTime.apply {
            // The label depends on the next position. It shows only when that message exists and
            // isCloseInTime holds for the pair, and it then displays the next message's
            // createTime, with 0 when that message is missing.
            val matchedPosition = position + 1
            val nextMsg = vm.getMessageAt(matchedPosition)
            visibility = if (nextMsg != null && MessageListVM.isCloseInTime(content, nextMsg)) {
                View.VISIBLE
            } else View.GONE
            if (visibility == View.VISIBLE) {
                val message = vm.getMessageAt(matchedPosition)
                text = TimeFormatUtils.formatChatTime(message?.createTime ?: 0L)
            }
        }
        // The notice likewise checks the following position through isMediaRetransmit.
        binding.msgFileNotice.visibility =
            if (vm.isMediaRetransmit(content, position + 1)) View.VISIBLE else View.GONE
        // This cast is unchecked and depends on the tag stored in createViewHolder.
        bindContent(
            binding,
            binding.flContainer.getTag(R.id.messagecenter_chat_viewholder_tag) as VB,
            content,
            position
        )
    }


    final override fun createViewHolder(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): BindingViewHolder2<Mc2MessageLayoutBaseRecvBinding> {
        val binding = Mc2MessageLayoutBaseRecvBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // The !! throws if inflateBinding returns null for this VB type.
        val bubbleBinding = inflateBinding<VB>(layoutInflater, binding.root, 0)!!

        // The bubble's own layout params are copied into FrameLayout params so that gravity START
        // can pin it to the leading edge.
        binding.flContainer.addView(
            bubbleBinding.root,
            FrameLayout.LayoutParams(
                bubbleBinding.root.layoutParams
            ).apply {
                gravity = Gravity.START
            }
        )
        binding.flContainer.setTag(R.id.messagecenter_chat_viewholder_tag, bubbleBinding)
        return BindingViewHolder2(binding)
    }

    /**
     * getDimension returns pixels, so this width is the mc2_space10 dimension already converted to
     * pixels.
     */
    final override fun getMaxContentWidth(): Float = spacingDp.value



    abstract fun bindContent(
        binding: Mc2MessageLayoutBaseRecvBinding,
        content: VB,
        msg: MessageChat,
        position: Int,
    )

    companion object {
        // The dimension is read from resources on first access and then reused by every subclass.
        val spacingDp = lazy { AppContextHolder.getAppContext().resources.getDimension(R.dimen.mc2_space10) }
    }

    final override fun getDirection() = BaseMsgItemBinder.Type.RECEIVE

}

/**
 * Whether [dateMillis] falls on the same month and day of month as this calendar.
 */
fun Calendar.isSameMonthDay(dateMillis: Long): Boolean {
    // Only month and day of month are compared, so year and time of day are ignored. The time zone
    // comes from ServerTimeFormatter.getCurrentCalendar(), which is modified here.
    val matchedCalendar = ServerTimeFormatter.getCurrentCalendar()
    matchedCalendar.time = Date(dateMillis)
    // For example, a calendar set to March 5 of any year matches any dateMillis that falls on
    // March 5, whatever the year or hour. A February 29 calendar matches only in leap years.
    return matchedCalendar.get(Calendar.DAY_OF_MONTH) == get(Calendar.DAY_OF_MONTH)
            && matchedCalendar.get(Calendar.MONTH) == get(Calendar.MONTH)
}
