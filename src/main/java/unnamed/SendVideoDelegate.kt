/*
 * Binds a RecyclerView row for a video being sent. It loads the image at the item's path, centred
 * inside the view, and wires the delete button to the listener with the row position. It then
 * shows exactly one of three overlays for the upload status.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.messagecenter2.databinding.Mc2ConversationSendVideoLayoutBinding
import com.eltator.messagecenter2.model.SendVideoItem
import com.eltator.messagecenter2.utils.UploadVideoControl.UploadStatus

class SendVideoDelegate(@JvmField val listener: ListCallback3) :
    ItemDelegate<Any, Mc2ConversationSendVideoLayoutBinding>() {

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {

        holder as BindingViewHolder<*>
        item as SendVideoItem
        val binding = holder.binding as Mc2ConversationSendVideoLayoutBinding

        ImageLoader.load(
            binding.ivImage, item.path,
            options = { requestBuilder -> requestBuilder.centerInside() }
        )

        // The position is captured at bind time, so the listener gets the index the row had when
        // it was last bound.
        binding.ivDelete.setOnClickListener {
            listener.one(position)
        }

        // Each status sets all three overlays, so a recycled row never keeps an overlay from its
        // previous item; a status outside the three throws.
        when (item.status) {
            UploadStatus.UPLOADING -> {
                binding.cover.visibility = View.VISIBLE
                binding.uploadFailCover.visibility = View.GONE
                binding.uploadSuccessCover.visibility = View.GONE
            }
            UploadStatus.UPLOAD_FAIL -> {
                binding.cover.visibility = View.GONE
                binding.uploadFailCover.visibility = View.VISIBLE
                binding.uploadSuccessCover.visibility = View.GONE
            }
            UploadStatus.UPLOAD_SUCCESS -> {
                binding.cover.visibility = View.GONE
                binding.uploadFailCover.visibility = View.GONE
                binding.uploadSuccessCover.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
