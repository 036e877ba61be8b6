/*
 * Holds a platform icon next to a FansHeadIconLayout and fills that row from one of three sources:
 * a live video record, a list of Facebook channels, or pages picked one at a time. Each path
 * clears the row before repopulating it. The list and picker paths cap the row at three avatars
 * plus a "more" icon.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.create.databinding.LiveCreateFansIconContainerBinding
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import unnamed.addAllTo

class FansIconContainer(context: Context, attributeSet: AttributeSet?) :
    ShapeLinearLayout(context, attributeSet, 0) {

    companion object {
        const val defaultValue = 0
    }

    val binding = LiveCreateFansIconContainerBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** The fan pages chosen in the picker (id to name), in the order they were chosen. */
    private val selectedPages = LinkedHashMap<String, String>()

    /**
     * A fan page was chosen in the picker: the row shows the chosen pages, the first three and
     * the "more" icon past three.
     */
    fun onFansPageSelected(channelId: String, channelName: String) {
        // Re-picking an id keeps its original position and only updates the name; picked pages
        // carry no avatar URL.
        selectedPages[channelId] = channelName
        val fanInfo = selectedPages.values.map { FansHeadIconLayout.FanInfo().apply { name = it } }
        binding.fansLayout.clearItems()
        binding.fansLayout.populate(fanInfo.take(3), fanInfo.size > 3)
    }

    /**
     * A null record leaves the row empty but still sets the platform icon; otherwise the row shows
     * that single channel.
     */
    fun setData(liveInfo: ConnectibleLiveVideoVO?, isFB: Boolean) {
        binding.fansLayout.clearItems()
        val liveInfos: MutableList<FansHeadIconLayout.FanInfo> = mutableListOf()
        liveInfo?.let {
            FansHeadIconLayout.FanInfo().apply {
                avatarUrl = it.platformChannelAvatar ?: ""
                name = it.platformChannelName ?: ""
            }.run(liveInfos::add)
        }
        binding.fansLayout.populate(liveInfos, false)
        binding.itemFbIcon.setImageResource(if (isFB) R.drawable.live_create_ic_create_fb else R.drawable.common_ic_ig)
    }


    fun setFBFansData(data: List<PlatformChannelDTO>?) {
        binding.fansLayout.clearItems()
        // The Facebook icon is set even when data is null, in which case the row stays empty.
        binding.itemFbIcon.setImageResource(R.drawable.live_create_ic_create_fb)

        data?.also {
            var fanInfo = mutableListOf<FansHeadIconLayout.FanInfo>()
            val collected = mutableListOf<FansHeadIconLayout.FanInfo>()
            it.forEach { p ->
                fanInfo.add(FansHeadIconLayout.FanInfo().apply {
                    avatarUrl = p.platformChannelAvatar ?: ""
                    name = p.platformChannelName ?: ""
                })
                fanInfo.addAllTo(collected)
            }
            // For example, 5 channels show the first 3 avatars followed by the "more" icon;
            // exactly 3 show all three with no icon.
            val hasMore = fanInfo.size > 3
            if (hasMore) {
                fanInfo = fanInfo.subList(0, 3)
            }
            binding.fansLayout.populate(fanInfo, hasMore)
        }
    }
}
