/*
 * Binds a channel title row: the item is cast to PageWithConnectibleLiveVideoVO, its name is set
 * on channelNameTv, and Glide loads its avatar URL into channelAvatarIv, center-cropped.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltator.admin.live.api.http.model.PageWithConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.ItemFbLiveChannelTitleBinding
import com.eltator.framework.common.ext.spToPx

class ChannelTitleBinder : ItemDelegate<Any, ItemFbLiveChannelTitleBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        val channel = item as PageWithConnectibleLiveVideoVO
        with(holder.binding as ItemFbLiveChannelTitleBinding) {
            channel.platformChannelName.let(channelNameTv::setText)
            channel.platformChannelAvatar.let {
                // The placeholder is a CircleTextDrawable that draws the name's first character at
                // 16sp converted to pixels. For example, "Live" shows "L". A null or empty name
                // gives an empty string.
                Glide.with(channelAvatarIv)
                    .load(it)
                    .placeholder(
                        CircleTextDrawable(
                            channel.platformChannelName?.takeIf { it.isNotEmpty() }
                                ?.let { it.substring(0, 1) } ?: "",
                            16.spToPx().toFloat(),
                        ),
                    ).centerCrop()
                    .into(channelAvatarIv)
            }
        }
    }
}
