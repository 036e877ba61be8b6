/*
 * Binds one connectible live video into a selectable list row: the title, an optional description,
 * a check mark when it is the selected post, and a strip of up to three channel avatars for the
 * videos it was cross-posted to. Taps on the row and on that strip go to ActionClickListener
 * instances carrying the item and the cross-post list.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.ItemFbLiveSelectBinding
import com.eltator.admin.live.create.ui.view.FansHeadIconLayout

import java.util.ArrayList

class ConnectibleVideoDelegate(
    val selection: SelectedLivePost?
) :
    ItemDelegate<Any, ItemFbLiveSelectBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, dataItem: Any, dataPosition: Int) {
        holder as BindingViewHolder<ItemFbLiveSelectBinding>
        dataItem as ConnectibleLiveVideoVO

        val binding = holder.binding

        binding.root.setOnClickListener(ActionClickListener(20, dataItem, this))
        // A null selection makes the right side null, so the row is then checked only when
        // platformPostId is null too.
        binding.checkBox.isSelected = dataItem.platformPostId == selection?.selectedLiveId
        binding.titleTv.text = dataItem.title
        if (dataItem.description?.isNotEmpty() == true) {
            binding.descTv.visibility = View.VISIBLE
            binding.descTv.text = dataItem.description
        } else binding.descTv.visibility = View.GONE
        val videos = dataItem.crossPostedLiveVideo
        if (videos != null) {
            if (videos.isEmpty()) {
                binding.publishContainer.visibility = View.GONE
            } else {
                binding.publishContainer.visibility = View.VISIBLE
                val fans = ArrayList<FansHeadIconLayout.FanInfo>()
                // Returning from the lambda skips further adds without stopping the loop; with
                // five videos three avatars are built and populate gets true because 5 > 3.
                videos.forEach {
                    if (fans.size == 3) return@forEach
                    fans.add(FansHeadIconLayout.FanInfo().apply {
                        avatarUrl = it.platformChannelAvatar ?: ""
                        name = it.platformChannelName ?: ""
                    })
                }
                binding.fansIconLayout.populate(fans, videos.size > 3)
                binding.publishContainer.setOnClickListener(
                    ActionClickListener(
                        21,
                        binding,
                        videos
                    )
                )
            }
        } else binding.publishContainer.visibility = View.GONE
    }

}
