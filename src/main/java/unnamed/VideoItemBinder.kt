/*
 * Fills a video message row. It shows a loading placeholder unless a frame for the video is
 * already cached, queues the video with VideoParseManager along with a VideoParseAction built on
 * the same binding, and opens a preview on click. A non-empty assetKey takes precedence over
 * provider for the image tag, the parse request and the preview. adjustThumbnailSize switches the
 * thumbnail between a landscape frame and a portrait frame built from 96 and 171.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.util.VideoParseManager
import com.eltator.framework.common.ext.dpToPxFloat as toDpFloat
import com.eltator.messagecenter2.databinding.McMessageLayoutVideoItemBinding
import com.eltator.messagecenter2.vb.message.VideoParseAction

object VideoItemBinder {

    @JvmStatic
    fun bindVideoItem(
        provider: String?,
        assetKey: String?,
        binding: McMessageLayoutVideoItemBinding
    ) {
        val localPath = assetKey
        val width = 170
        // cacheKey is the toDpFloat value of 170 rounded to the nearest integer; the frameCache
        // lookup joins it, "#" and the trimmed path.
        val cacheKey = (width.toDpFloat() + 0.5f).toInt()
        // A cached frame for this video skips the loading state
        val isCached = if (localPath != null && !localPath.isBlank()) {
            val trimVideoPath = localPath.trim().toString()
            val key = VideoParseManager.TaskInfo("${cacheKey}#${trimVideoPath}", trimVideoPath, cacheKey)
            VideoParseManager.frameCache[key.key] != null
        } else {
            false
        }

        if (!isCached) {
            binding.llLoading.visibility = View.VISIBLE
            binding.durationTv.visibility = View.GONE
            binding.playIcon.visibility = View.GONE
            binding.llLoadFail.visibility = View.GONE
            binding.imageView.setBackgroundResource(R.drawable.mc2_bg_loading_video)
            binding.imageView.setImageDrawable(null)
            adjustThumbnailSize(
                binding,
                (96.toDpFloat() + 0.5f).toInt(),
                DpMath.addToDp(0.5f, 171).toInt()
            )
            binding.durationTv.text = null
        }
        // A null or empty assetKey falls back to provider; a whitespace-only assetKey counts as
        // uncached above but is still used here as the path.
        if (localPath.isNullOrEmpty()) {
            binding.imageView.tag = provider
            VideoParseManager.enqueueParse(
                provider,
                cacheKey,
                { task, info -> VideoParseAction(binding).invoke(task, info) }
            )
        } else {
            binding.imageView.tag = localPath
            VideoParseManager.enqueueParse(
                localPath,
                cacheKey,
                { task, info -> VideoParseAction(binding).invoke(task, info) }
            )
        }

        // The click target is chosen the same way as the parse source, and openVideoPreview
        // ignores a null or blank result.
        binding.root.bind(
            View.OnClickListener { view ->
                openVideoPreview(
                    view,
                    if (localPath.isNullOrEmpty()) provider else localPath
                )
            }
        )
    }

    @JvmStatic
    fun adjustThumbnailSize(
        binding: McMessageLayoutVideoItemBinding,
        width: Int,
        height: Int
    ) {
        if (width > height) {
            // 横向视频，宽大于高
            var lp: ViewGroup.LayoutParams = binding.imageView.layoutParams
            if (lp.height == (96.toDpFloat() + 0.5f).toInt()
                && lp.height == (171.toDpFloat() + 0.5f).toInt()
            ) return
            lp.height = (96.toDpFloat() + 0.5f).toInt()
            lp.width = (171.toDpFloat() + 0.5f).toInt()
            binding.imageView.layoutParams = lp
        } else {
            // 纵向视频，宽不大于高
            var lp: ViewGroup.LayoutParams = binding.imageView.layoutParams
            // Returning early when the size already matches avoids reassigning layoutParams, which
            // would request a new layout.
            if (lp.width == (96.toDpFloat() + 0.5f).toInt()
                && lp.height == (171.toDpFloat() + 0.5f).toInt()
            ) return
            lp.width = (96.toDpFloat() + 0.5f).toInt()
            lp.height = (171.toDpFloat() + 0.5f).toInt()
            binding.imageView.layoutParams = lp
        }
    }

    @JvmStatic
    fun Long.formatTwoDigits(): String {
        return if (this < 10) "0$this" else toString()
    }


    /** Opens the video at [path] (a local file or a URL) in the media preview; without a path or an activity nothing happens. */
    private fun openVideoPreview(view: View, path: String?) {
        if (path.isNullOrBlank()) return
        val activity = ActivityUtils.findActivity(view.context) ?: return
        val request = RouteRequest(activity, RouterUtils.buildUrl("/activity/media/preview"))
        // The preview screen receives the video as a single-element list under EXTRA_LIST.
        request.withParam("EXTRA_LIST", arrayListOf(com.eltator.album.entity.Video(path)))
        request.withBoolean("EXTRA_HIDE_TITLE", true)
        request.navigate()
    }
}
