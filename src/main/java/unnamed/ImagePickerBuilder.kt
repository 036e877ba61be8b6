/*
 * Collects picker options through chained setters and public fields, then opens either the in-app
 * album screen (attach) or the system photo picker through a headless launcher fragment (detach).
 * Both entry points first park this builder in the shared BaseHeaderItem.pendingBuilder slot.
 * selectImages takes the picked Uris and resolves them to file paths. It drops videos, GIFs or
 * images that break the configured limits and shows at most one toast for the rejections. It then
 * hands what is left to pickCallback and resultCallback, or calls onCancel when no photo path and
 * no qualifying video remain.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.entity.Photo
import com.eltator.album.entity.Video
import com.eltator.imagepicker.album.AlbumPickerActivity
import com.eltator.imagepicker.album.AlbumPickerLauncherFragment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class ImagePickerBuilder: FragmentPageProvider {
    /**
     * Byte limits for picked videos and images; zero or a negative value disables the size check.
     */
    @JvmField var maxVideoBytes:Long = 0
    @JvmField var maxImageBytes:Long = 0
    /**
     * Custom toast texts for oversize items; when null, a string resource that embeds the limit in
     * MB is used instead.
     */
    @JvmField var videoSizeMessage:String? = null
    @JvmField var imageSizeMessage:String? = null
    /**
     * When set, a selection holding any accepted video is dispatched even if it has no photo
     * paths, and detach allows both images and videos.
     */
    @JvmField var stopOnVideo:Boolean = false
    @JvmField var resultCallback: ListCallback? = null
    @JvmField var pickCallback: MediaSelectionListener? = null
    /**
     * Values above 1 select the multi-pick launcher in detach; 0 or 1 use single pick.
     */
    @JvmField var selectLimit:Int = 0
    @JvmField var enableUcrop = false
    @JvmField var enableOriginal = false
    @JvmField var allowGif = false
    @JvmField var mimeTypes:ArrayList<String>? = null
    /**
     * Only switches cropping on and returns this so calls can be chained.
     */
    override fun getCurrentPage(): ImagePickerBuilder {
        enableUcrop = true
        return this
    }
    override fun getPage(limit: Int): ImagePickerBuilder {
        this.selectLimit = limit
        return this
    }
    /**
     * The builder is published in the static pendingBuilder slot before the album activity starts,
     * which receives mode 2 and the crop and original flags as extras.
     */
    override fun attach(activity: FragmentActivity) {
        BaseHeaderItem.pendingBuilder = this
        val intent = Intent(activity, AlbumPickerActivity::class.java)
        intent.putExtra("mode", 2)
        intent.putExtra("enable_ucrop", enableUcrop)
        intent.putExtra("enable_original", enableOriginal)
        activity.startActivity(intent)
    }
    override fun detach(activity: FragmentActivity) {
        BaseHeaderItem.pendingBuilder = this
        val fragmentManager = activity.supportFragmentManager
        // Reuses the launcher fragment already added under this tag, so repeated calls do not
        // stack extra fragments.
        var launcherFragment = fragmentManager.findFragmentByTag("AlbumPickerLauncherFragment")
            as? AlbumPickerLauncherFragment
        if (launcherFragment == null) {
            launcherFragment = AlbumPickerLauncherFragment()
            // commitNow adds the fragment synchronously, so it is attached before its launchers
            // are used further down.
            fragmentManager.beginTransaction()
                .add(launcherFragment, "AlbumPickerLauncherFragment")
                .commitNow()
        }
        // Normally this builder, since it was stored just above; if the slot is null the picker is
        // not launched.
        val builder = BaseHeaderItem.pendingBuilder ?: return
        // The system picker reports its own limit; otherwise the count is unbounded
        val maxCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensionHelper.extensionVersion() >= 2
        ) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
        // With mime types, one type maps to SingleMimeType, and a mix such as image/png plus
        // video/mp4 maps to ImageAndVideo. Types that start with neither "image" nor "video" fall
        // back to ImageOnly.
        val cropOptions: MediaPickContract.MediaKind
        if (!builder.mimeTypes.isNullOrEmpty()) {
            val types = builder.mimeTypes!!
            val hasImage = types.any { it.startsWith("image") }
            val hasVideo = types.any { it.startsWith("video") }
            cropOptions = when {
                types.size == 1 -> MediaPickContract.SingleMimeType(types.first())
                hasImage && hasVideo -> MediaPickContract.ImageAndVideo
                hasImage -> MediaPickContract.ImageOnly
                hasVideo -> MediaPickContract.VideoOnly
                else -> MediaPickContract.ImageOnly
            }
        } else if (builder.stopOnVideo) {
            cropOptions = MediaPickContract.ImageAndVideo
        } else {
            cropOptions = MediaPickContract.ImageOnly
        }
        val pickIntent = VisualMediaRequest()
        pickIntent.mediaType = cropOptions
        // The item cap is selectLimit for multiple picks, bounded by the platform limit.
        pickIntent.maxItems = if (builder.selectLimit > 1) minOf(builder.selectLimit, maxCount) else maxCount
        // The picker opens on the photos tab.
        pickIntent.defaultTab = MediaPickContract.DefaultTab.PhotosTab
        if (builder.selectLimit > 1) {
            launcherFragment.multiPickLauncher.launch(pickIntent)
        } else {
            launcherFragment.singlePickLauncher.launch(pickIntent)
        }
    }
    /**
     * Reports completion to the result callback with no data; used when a selection yields nothing
     * to deliver.
     */
    fun onCancel() {
        resultCallback?.onComplete()
    }
    fun dispatchMediaPicked(blocks: ArrayList<IMediaItem>) {
        Logger2.log("dispatchMediaPicked paths ${blocks.map {
            it.path
        }}")
        // The enableOriginal flag travels with the media list, so the receiver knows whether
        // originals were requested.
        pickCallback?.onMediaSelected(blocks, enableOriginal)
    }
    fun dispatchPhotoPicked(paths: ArrayList<String>) {
        Logger2.log("dispatchPhotoPicked paths $paths")
        resultCallback?.onDataLoaded(paths)
    }
    /**
     * Uris that UriFileUtils cannot resolve to a path are skipped silently, with no toast. A Uri
     * with no MIME type is treated as an image.
     */
    fun selectImages(context: Context, uris: List<Uri>) {
        Logger2.log("select images")
        val config = ArrayList<IMediaItem>()
        val paths = ArrayList<String>()
        var hasVideoSizeError = false
        var hasGifError = false
        var hasImageSizeError = false
        val resolver = context.contentResolver
        uris.forEach {
            val path = UriFileUtils.getPath(context, it)
            if (path != null) {
                val file = File(path)
                val type = resolver.getType(it) ?: ""
                if (type.startsWith("video")) {
                    if (maxVideoBytes > 0 && file.length() > maxVideoBytes) {
                        hasVideoSizeError = true
                    } else {
                        config.add(Video(path))
                    }
                } else {
                    // GIF detection is a case-insensitive search for "gif" in the MIME type, and
                    // it runs before the image size check.
                    if (!allowGif && type.contains("gif", true)) {
                        hasGifError = true
                    } else if (maxImageBytes > 0 && file.length() > maxImageBytes) {
                        hasImageSizeError = true
                    } else {
                        config.add(Photo(path))
                        // Only photos are added to paths; videos go to config alone, so
                        // resultCallback never receives video paths.
                        paths.add(path)
                    }
                }
            }
        }
        // Only one toast is shown, with priority video size, then GIF, then image size. The plural
        // string is chosen whenever more than one Uri was picked, however many were rejected.
        val df = DecimalFormat("#.##")
        if (hasVideoSizeError) {
            // Bytes to MB in two steps, each rounded to 2 places: 5000000 gives 4882.81, then
            // 4.77. The "#.##" pattern drops trailing zeros, so 10485760 shows as "10".
            val maxMb = BigDecimal(maxVideoBytes.toLong())
                .divide(BigDecimal(1024), 2, RoundingMode.HALF_EVEN)
                .divide(BigDecimal(1024), 2, RoundingMode.HALF_EVEN)
            ToastHelper.force(
                videoSizeMessage ?: AppContextHolder.getAppContext().getString(
                    if (uris.size > 1) R.string.imagepicker_video_size_over_limit_mul
                    else R.string.imagepicker_video_size_over_limit,
                    df.format(maxMb)
                )
            )
        } else if (hasGifError) {
            ToastHelper.force(
                AppContextHolder.getAppContext().getString(
                    if (uris.size > 1) R.string.imagepicker_gif_limit_mul
                    else R.string.imagepicker_gif_limit
                )
            )
        } else if (hasImageSizeError) {
            val maxMb = BigDecimal(maxImageBytes)
                .divide(BigDecimal(1024), 2, RoundingMode.HALF_EVEN)
                .divide(BigDecimal(1024), 2, RoundingMode.HALF_EVEN)
            ToastHelper.force(
                imageSizeMessage ?: AppContextHolder.getAppContext().getString(
                    if (uris.size > 1) R.string.imagepicker_image_size_over_limit_mul
                    else R.string.imagepicker_image_size_over_limit,
                    df.format(maxMb)
                )
            )
        }
        // mediaType 2 is what marks an accepted Video here. Any such item dispatches both lists,
        // even when paths is empty.
        if (stopOnVideo && config.isNotEmpty()) {
            var hastVideo = false
            config.forEach {
                if (it.mediaType == 2) {
                    hastVideo = true
                    return@forEach
                }
            }
            if (hastVideo) {
                dispatchMediaPicked(config)
                dispatchPhotoPicked(paths)
                return
            }
        }
        // Without stopOnVideo, a selection that kept only videos ends in onCancel, and the videos
        // are not delivered.
        if (paths.isNotEmpty()) {
            dispatchMediaPicked(config)
            dispatchPhotoPicked(paths)
        } else {
            onCancel()
        }
    }
    fun setListener(listener: ListCallback): ImagePickerBuilder {
        resultCallback = listener
        return this
    }
}
