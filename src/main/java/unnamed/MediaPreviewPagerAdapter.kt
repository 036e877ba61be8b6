/*
 * Supplies ViewPager2 preview pages for a list of media items. setItems keeps only the IMediaItem
 * entries. createFragment then chooses a video fragment from the AlbumFragmentFactory service, a
 * PhotoPreviewFragment for images, or a blank Fragment otherwise. Page ids are item hash codes,
 * which FragmentStateAdapter uses to tell which pages survive a removal.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.pager.PhotoPreviewFragment
import com.eltator.framework.common.utils.MimeUtils

internal class MediaPreviewPagerAdapter(
    activity: FragmentActivity,
    val arguments: Bundle?
) : FragmentStateAdapter(activity),
    PreviewListener {
    /**
     * Backs every page; each method that changes it calls notifyDataSetChanged afterwards.
     */
    val mediaItems = ArrayList<IMediaItem>()

    var callback: ((position: Int, view: View) -> Unit)? = null
    var mediaListener: ((position: Int, drawable: Drawable?) -> Unit)? = null

    override fun setItems(data: List<Any>) {
        mediaItems.clear()
        mediaItems.addAll(data.filterIsInstance<IMediaItem>())
        notifyDataSetChanged()
    }

    /**
     * Removes the item at currentItem rather than selecting it; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun setPosition(currentItem: Int) {
        mediaItems.removeAt(currentItem)
        notifyDataSetChanged()
    }

    override fun setOnItemClick(listener: (position: Int, view: View) -> Unit) {
        this.callback = listener
    }

    override fun createFragment(position: Int): Fragment {
        val value = mediaItems[position]
        return when {
            // Video wins if either mediaType is 2 or the path's MIME type starts with video/, so
            // an item with mediaType 1 but a video path still gets a video page.
            value.mediaType == 2 || MimeUtils.getMimeType(value.path)
                ?.startsWith("video/") == true -> {
                AppLogger.logger.info("MediaPlayerFragment  path = " + value.path + " Thumbnail = " + value.thumbnail)
                when {
                    // Only-show-album mode is checked before the control flag, and every service
                    // call falls back to a blank Fragment when the service or its result is null.
                    arguments != null && arguments.getBoolean("extra_only_show_album") -> {
                        return ServiceRouter.getService(AlbumFragmentFactory::class.java)?.onlyShowAlbumInstance(
                            value.path,
                            value.thumbnail.orEmpty()
                        )?: Fragment()
                    }
                    // Only the key's presence is tested, so a stored false still lands here and is
                    // passed on as false.
                    arguments != null && arguments.containsKey("extra_video_show_control") -> {
                        return ServiceRouter.getService(AlbumFragmentFactory::class.java)?.newInstance(
                            value.path,
                            value.thumbnail.orEmpty(),
                            arguments.getBoolean("extra_video_show_control")
                        )?: Fragment()
                    }
                    else -> {
                        return ServiceRouter.getService(AlbumFragmentFactory::class.java)?.newInstance(
                            value.path,
                            value.thumbnail.orEmpty(),
                            0L,
                            true,
                            false
                        )?: Fragment()
                    }
                }
            }
            value.mediaType == 1 -> {
                val path = value.path
                // Images get their path in EXTRA_PATH with EXTRA_DISABLE_ZOOM false, leaving zoom
                // on.
                val fragment: Fragment = PhotoPreviewFragment()
                val bundle = Bundle()
                bundle.putString("EXTRA_PATH", path)
                bundle.putBoolean("EXTRA_DISABLE_ZOOM", false)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun setOnBind(handler: (position: Int, drawable: Drawable?) -> Unit) {
        this.mediaListener = handler
    }

    override fun getItem(position: Int): IMediaItem = mediaItems[position]

    override fun removeItem(position: Int) {
        mediaItems.removeAt(position)
        notifyDataSetChanged()
    }

    override fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return mediaItems.size
    }

    /**
     * Equal hash codes give equal ids; containsItem applies the same rule, so the two stay
     * consistent.
     */
    override fun getItemId(position: Int): Long {
        val i = mediaItems[position].hashCode()
        return i.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mediaItems.any { it.hashCode().toLong() == itemId }
    }
}
