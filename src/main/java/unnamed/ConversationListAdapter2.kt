/*
 * Binds one conversation row in the message center list: avatar, name, message preview, time,
 * unread badge, send-state icon, follow marker, phone icon and a row of colored tags. A full bind
 * sets the avatar and then calls bindItem, while a bind with payloads skips the avatar and calls
 * only bindItem. Tags are fitted into the container width by applyTags once tagMaxWidth is known,
 * and are otherwise handed to a pre-draw listener. Click and long-click listeners are set again on
 * every bind.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.api.model.TagAttribute
import com.eltator.framework.common.ext.dp
import com.eltator.framework.common.ext.parseColor
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.databinding.Mc2ConversationTagLayoutBinding
import com.eltator.messagecenter2.databinding.Mc2MessagecenterLayoutConversationListItemBinding
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.TagListRespDTO
import com.eltator.messagecenter2.model.isFbInvalid
import com.eltator.messagecenter2.model.isWhatsInvalid
import com.eltator.messagecenter2.viewmodel.ConversationListVM

class ConversationListAdapter2(
    val viewModel: ConversationListVM
) :
    ItemDelegate<Any, Mc2MessagecenterLayoutConversationListItemBinding>() {
    /**
     * Width in pixels available for tags; 0 means it is not known yet, and bindItem then registers
     * a pre-draw listener instead of laying the tags out directly.
     */
    var tagMaxWidth = 0

    /**
     * The cast to ConversationItem throws for any other data type. The avatar is bound from the
     * profile picture URL and the nickname, and the rest of the row goes through bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        (holder as BindingViewHolder<Mc2MessagecenterLayoutConversationListItemBinding>).let {
            val item = (data as ConversationItem)
            it.binding.ivAvatar.bindAvatar(
                item.userProfileVo?.profilePicUrl,
                item.getNickname(AppContextHolder.getAppContext())
            )
            bindItem(it, item)
        }
    }

    /**
     * Non-empty payloads mean a partial update, so the avatar is left as it is and only bindItem
     * runs; empty payloads fall back to the full bind.
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: Any,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as BindingViewHolder<Mc2MessagecenterLayoutConversationListItemBinding>).let {
            val item = (data as ConversationItem)
            if (payloads.isNotEmpty()) {
                bindItem(it, item)
            } else {
                onBindViewHolder(it, data, position)
            }
        }
    }

    fun bindItem(
        holder: BindingViewHolder<Mc2MessagecenterLayoutConversationListItemBinding>,
        item: ConversationItem
    ) {
        val binding = holder.binding
        if ((item.unreadCount ?: 0) > 0) {

            val imManager = IMManager.getInstance()
            // Elvis binds tighter than ||, so the badge shows when the conversation is assigned to
            // the logged-in user or notification permission is enabled. A null staff id or a
            // missing LogoutManager counts as not assigned.
            val showUnreadCount = item.assignStaffId?.let {
                it == ServiceLocator.findOrNull(LogoutManager::class.java)?.getUserId()
            } ?: false || imManager.notificationPermissionEnabled
            if (showUnreadCount) {
                binding.tvUnreadCount.visibility = View.VISIBLE
                // Counts above 99 collapse to a fixed label, so 150 shows 99+ and 7 shows 7;
                // counts of 0 or below are already hidden by the outer else branch.
                binding.tvUnreadCount.text =
                    item.unreadCount?.let { count -> if (count > 99) "99+" else if (count <= 0) "" else count.toString() } ?: ""
            } else {
                binding.tvUnreadCount.visibility = View.GONE
            }
        } else {
            binding.tvUnreadCount.visibility = View.GONE
        }

        binding.tvName.text = item.getNickname(binding.root.context)
        binding.tvMessage.text =
            MessagePreviewFormatter.format(item, binding.root.context)
        binding.tvMessage.setTextColor(
            if (item.lastMessage?.messageType == MessageType.POST)
                binding.root.context.getColor(R.color.common_secondary_text_grey_03)
            else
                binding.root.context.getColor(R.color.common_primary_text_grey_02)
        )
        // The time shown is the last message's create time, or the conversation's own create time
        // when there is no last message.
        binding.tvTime.text = TimeFormatUtils.formatDisplayTime(
            item.lastMessage.let { lastMessage -> if (lastMessage != null) lastMessage.createTime else item.createTime }
        )
        // Either platform's invalid send error code shows the error icon first. Only otherwise
        // does sendStatus decide: -1 shows the error icon, 0 shows the sending icon only for a
        // local message, and any other status or a null last message hides it.
        if (item.lastMessage?.sendErrorCode.isFbInvalid()) {
            binding.ivMessageState.visibility = View.VISIBLE
            binding.ivMessageState.setImageResource(R.drawable.mc2_message_vc_message_error)
        } else if (item.lastMessage?.sendErrorCode.isWhatsInvalid()) {
            binding.ivMessageState.visibility = View.VISIBLE
            binding.ivMessageState.setImageResource(R.drawable.mc2_message_vc_message_error)
        } else {
            when (item.lastMessage?.sendStatus) {
                -1 -> {
                    binding.ivMessageState.visibility = View.VISIBLE
                    binding.ivMessageState.setImageResource(R.drawable.mc2_message_vc_message_error)
                }

                0 -> {
                    if (item.lastMessage?.isLocal == true) {
                        binding.ivMessageState.visibility = View.VISIBLE
                        binding.ivMessageState.setImageResource(R.drawable.mc2_messagecenter_msg_ic_sending)
                    } else {
                        binding.ivMessageState.visibility = View.GONE
                    }
                }

                else -> {
                    binding.ivMessageState.visibility = View.GONE
                }
            }
        }
        binding.ivCollected.visibility =
            if (item.state == FollowState.FollowUp) View.VISIBLE else View.GONE
        item.userTagList.let { tags ->
            if (!tags.isNullOrEmpty()) {
                binding.tvTagsMore.visibility = View.VISIBLE
                binding.tagContain.visibility = View.VISIBLE
                // The tag list is cached on the container under R.id.mc2_user_tags and compared
                // with !=, so a recycled row showing an equal list skips rebuilding its tags.
                if (binding.tagContain.getTag(R.id.mc2_user_tags) != tags) {
                    binding.tagContain.setTag(R.id.mc2_user_tags, tags)

                    if (tagMaxWidth > 0) {
                        applyTags(binding, tags, tagMaxWidth)
                    } else {
                        // While tagMaxWidth is still 0 the tags are not laid out here; a
                        // TagPreDrawListener on the container's view tree observer receives this
                        // adapter, the binding and the list instead.
                        binding.tagContain.viewTreeObserver.addOnPreDrawListener(
                            TagPreDrawListener(
                                this,
                                binding,
                                tags
                            )
                        )
                    }
                }
            } else {
                binding.tvTagsMore.visibility = View.GONE
                binding.tagContain.visibility = View.GONE
            }
        }
        binding.ivPhone.visibility =
            if (item.messagePhoneFlag) View.VISIBLE else View.GONE
        // Both listeners are replaced on each bind so they capture the item this recycled row now
        // shows.
        binding.root.setOnClickListener(ClickDispatcher3(19, item, this))
        binding.root.setOnLongClickListener(
            LongClickActionListener(binding, 0, item, this)
        )
    }

    companion object {

    /**
     * Lays tags out left to right until one no longer fits, then either shrinks that tag into the
     * remaining space or stops, and writes the hidden count into tvTagsMore. Example in pixels,
     * with containWidth 300, a margin of 8 and tag widths 120, 100 and 90: totals of 128 and 236
     * fit, but 334 does not. That leaves 64, and 64 - 8 = 56 is compared with the 32dp threshold.
     * If 56 is larger, the third tag is added at width 56; otherwise tvTagsMore shows +1. Any
     * exception hides both tag views and is logged.
     */
    @JvmStatic
    fun applyTags(
        binding: Mc2MessagecenterLayoutConversationListItemBinding,
        tags: List<TagListRespDTO>,
        containWidth: Int
    ) {
        // Values in dp are rounded to whole pixels by adding 0.5 before truncating.
        val maxRadius = (10.dp() + 0.5f).toInt()
        val itemMargin = (8.dp() + 0.5f).toInt()
        AppLogger.log("containWidth: $containWidth")
        // Clearing first keeps tags from a previous item out of a recycled row.
        binding.tagContain.removeAllViews()
        binding.tvTagsMore.text = null
        runCatching<Unit> {
            var containWidthData = 0
            for (idx in tags.indices) {
                val item = tags[idx]
                val childView =
                    Mc2ConversationTagLayoutBinding.inflate(
                        LayoutInflater.from(
                            binding.tvMessage.context
                        ), binding.tagContain, false
                    ).tvTag
                childView.text = item.name
                // Measuring with UNSPECIFIED specs gives the tag's natural width before it is
                // added, and the fit check depends on that width.
                childView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val childW = childView.measuredWidth
                AppLogger.log("childW: $childW")
                // Each tag's right margin is counted, and the comparison is strict, so a tag
                // ending exactly at containWidth does not fit.
                val expectTotalWidth = containWidthData + childW + (itemMargin)
                AppLogger.log("expectTotalWidth: $expectTotalWidth")
                when (expectTotalWidth < containWidth) {
                    true -> {
                        val d: GradientDrawable = GradientDrawable()
                        d.cornerRadius = maxRadius.toFloat()
                        // A tag without a color falls back to TagAttribute.DEFAULT for both
                        // background and text.
                        d.setColor((item._color ?: TagAttribute.DEFAULT).backgroundColor.parseColor())
                        childView.background = d
                        childView.setTextColor(
                            (item._color ?: TagAttribute.DEFAULT).textColor.parseColor()
                        )
                        (childView.layoutParams as LinearLayout.LayoutParams).let {
                            it.rightMargin = itemMargin
                            childView.layoutParams = it
                        }
                        binding.tagContain.addView(childView)
                        containWidthData = expectTotalWidth
                    }

                    else -> {
                        val restWidth = containWidth - containWidthData
                        when (restWidth - (itemMargin) > (32.dp() + 0.5f).toInt()) {
                            true -> {
                                val d: GradientDrawable = GradientDrawable()
                                d.cornerRadius = maxRadius.toFloat()
                                d.setColor(
                                    (item._color ?: TagAttribute.DEFAULT).backgroundColor.parseColor()
                                )
                                childView.background = d
                                childView.setTextColor(
                                    (item._color
                                        ?: TagAttribute.DEFAULT).textColor.parseColor()
                                )
                                (childView.layoutParams as LinearLayout.LayoutParams).let {
                                    // The shortened tag fills the rest of the container minus its
                                    // own margin.
                                    it.width = restWidth - (itemMargin)
                                    it.rightMargin = itemMargin
                                    childView.layoutParams = it
                                }
                                binding.tagContain.addView(childView)
                                // The +N label counts only the tags after this one and stays empty
                                // when this was the last tag.
                                if (tags.size - idx - 1 > 0) {
                                    binding.tvTagsMore.text =
                                        "+${tags.size - idx - 1}"
                                }
                            }

                            else -> {
                                // There is no room even for a shortened tag, so this tag and all
                                // after it are counted: index 3 of 5 gives +2.
                                binding.tvTagsMore.text = "+${tags.size - idx}"
                            }
                        }
                        // Only the first tag that overflows is handled, and the tags after it are
                        // never inflated.
                        break
                    }
                }
            }
        }.onFailure {
            binding.tagContain.visibility = View.GONE
            binding.tvTagsMore.visibility = View.GONE
            AppLogger.error(it, "setTags err")
        }
    }
    }
}
