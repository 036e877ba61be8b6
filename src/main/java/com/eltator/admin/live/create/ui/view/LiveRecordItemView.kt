/*
 * Renders one live record as a row with its name, state badge, order count, creation time and the
 * channels it was streamed to. bind rebuilds everything from one LiveRecordVO, routing the status
 * code into LiveStateView's own states and picking Instagram or Facebook channel data by platform.
 * openLive starts the mobile live screen in reconnect mode for a record.
 */
package com.eltator.admin.live.create.ui.view

import unnamed.ActionClickListener2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.LiveRecordPlatform
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateRecordItemBinding
import java.util.Locale
import unnamed.RouteBuilder2
import unnamed.ServerTimeFormatter
import unnamed.isBlankText

class LiveRecordItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {

        /**
         * Builds the route arguments from the record, passing an empty id when mediumSalesId is
         * null and the Facebook post as the connectible argument.
         */
        internal fun openLive(view: View, liveVideoVO: LiveRecordVO) {
            RouteBuilder2(view.context, "/mobilelive/MobileLiveActivity").apply {
                putString("LIVE_ID", liveVideoVO.mediumSalesId ?: "")
                putString("LIVE_TITLE", liveVideoVO.name)
                putValue("LIVE_CONNECTIBLE_ARGUMENT", liveVideoVO.facebookPlatformInfo?.post)
                putBoolean("LIVE_RECONNECT", true)
                start()
            }
        }
    }

    val binding = LiveCreateRecordItemBinding.inflate(LayoutInflater.from(context), this)
    var canJump = true

    @SuppressLint("SetTextI18n")
    fun bind(data: LiveRecordVO) {
        // canJump is read at click time, so a change made after bind still takes effect.
        // by the record's status: settings of a ready live, watching a started one, results of an ended one
        binding.root.setOnClickListener(ActionClickListener2(19, this, data))

        binding.liveName.text = data.name ?: ""

        //直播状态
        binding.liveState.liveState = when (data.status) {
            2 -> { //结束
                LiveStateView.LiveState.LIVE_END
            }
            1 -> {
                LiveStateView.LiveState.LIVE_START
            }
            4 -> {
                LiveStateView.LiveState.LIVE_START
            }
            else -> {
                LiveStateView.LiveState.LIVE_READY
            }
        }

        // The order count is shown only for started or ended records; ready records get an empty
        // label.
        if (data.status == 2 || data.status == 1 || data.status == 4) {
            binding.orderNumber.text =
                context.resources.getString(R.string.appLive_moreLive_orderData) + data.orderNum
        } else {
            binding.orderNumber.text = ""
        }

        //直播时间
        binding.liveTime.text = ServerTimeFormatter.getDateFormat("yyyy/MM/dd hh:mm aa", Locale.ENGLISH).format(java.util.Date(data.createTime))

        //连接点
        val channelInfo = if (data.platform == LiveRecordPlatform.IG.p) {
            data.instagramPlatformInfo
        } else {
            data.facebookPlatformInfo
        }

        val isFB = data.platform == LiveRecordPlatform.FB.p
        val fansContainer = binding.fansContainer
        // Cleared before the early returns below, so a record without channel data doesn't keep
        // the avatars from a previous bind.
        fansContainer.binding.fansLayout.clearItems()
        fansContainer.binding.itemFbIcon.setImageResource(if (isFB) R.drawable.live_create_ic_create_fb else R.drawable.common_ic_ig)

        channelInfo ?: return
        val post = channelInfo.post ?: return
        val liveInfos: MutableList<FansHeadIconLayout.FanInfo> = mutableListOf()
        FansHeadIconLayout.FanInfo().apply {
            avatarUrl = post.platformChannelAvatar ?: ""
            name = post.platformChannelName ?: ""
        }.run(liveInfos::add)

        // Only Facebook lives add their cross-posted pages, after the main page; an empty or null
        // list adds nothing.
        if (isFB) post.crossPostedLiveVideo.takeIf { !it.isNullOrEmpty() }?.forEach {
            FansHeadIconLayout.FanInfo().apply {
                avatarUrl = it.platformChannelAvatar ?: ""
                name = it.platformChannelName ?: ""
            }.run(liveInfos::add)
        }

        (liveInfos.map {
            (it.name).run {
                if (isBlankText()) "-" else this
            }
        }).toMutableList().run {
            fansContainer.binding.root.setOnClickListener {
                MultipleFansDialog(fansContainer.context, this).show()
            }
        }

        // More than three channels gives the first three plus the "more" icon, so 5 becomes 3
        // avatars and the icon; otherwise all of them are shown with no icon.
        liveInfos.takeIf { it.size > 3 }?.run subLayout@{
            return@subLayout this.subList(0, 3)
        }?.run {
            fansContainer.binding.fansLayout.populate(this, true)
        } ?: fansContainer.binding.fansLayout.populate(liveInfos, false)
    }
}
