package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/** What the system media picker offers, and which tab it opens on. */
object MediaPickContract {
    sealed class MediaKind
    object ImageOnly : MediaKind()
    object VideoOnly : MediaKind()
    object ImageAndVideo : MediaKind()
    class SingleMimeType(val mimeType: String) : MediaKind()

    enum class DefaultTab { PhotosTab, AlbumsTab }

    internal fun mimeTypeOf(kind: MediaKind): String? = when (kind) {
        ImageOnly -> "image/*"
        VideoOnly -> "video/*"
        is SingleMimeType -> kind.mimeType
        ImageAndVideo -> null
    }

    /** Whether the system photo picker (Android 13, or 11+ with the SDK extension 2) is there. */
    internal fun isPhotoPickerAvailable(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensionHelper.extensionVersion() >= 2

    /** The picking intent: the photo picker where there is one, else the document picker. */
    internal fun createIntent(request: VisualMediaRequest, multiple: Boolean, maxItems: Int): Intent {
        val mime = mimeTypeOf(request.mediaType)
        return if (isPhotoPickerAvailable()) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                if (mime != null) type = mime
                if (multiple) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = mime ?: "*/*"
                if (mime == null) putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                if (multiple) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
    }
}

/** One request to the media picker. */
class VisualMediaRequest {
    var mediaType: MediaPickContract.MediaKind = MediaPickContract.ImageAndVideo
    var maxItems: Int = Int.MAX_VALUE
    var defaultTab: MediaPickContract.DefaultTab = MediaPickContract.DefaultTab.PhotosTab
}

/** Android's SDK extension level for Android 11 (R); 0 below it. */
object SdkExtensionHelper {
    @JvmStatic
    fun extensionVersion(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}

/** Picks one media item; null when the user backs out. */
class PickSingleContract : ActivityResultContract<VisualMediaRequest, Uri?>() {
    override fun createIntent(context: Context, input: VisualMediaRequest): Intent =
        MediaPickContract.createIntent(input, false, 1)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data ?: intent?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
        else null
}

/** Picks up to [maxItems] media items; empty when the user backs out. */
class PickMultipleContract(private val maxItems: Int) : ActivityResultContract<VisualMediaRequest, List<Uri>>() {
    override fun createIntent(context: Context, input: VisualMediaRequest): Intent =
        MediaPickContract.createIntent(input, true, minOf(maxItems, input.maxItems))

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = LinkedHashSet<Uri>()
        intent.data?.let { uris.add(it) }
        intent.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
        return uris.toList()
    }
}

/**
 * Hears what the media picker gave back to the launcher [fragment] (kind 0: one item or null,
 * kind 1: a list) and hands it to the waiting image picker; nothing picked cancels the pick.
 */
class PickerResultCallback<T>(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        val builder = DebugLogHolder.pickerBuilder ?: return
        val uris: List<Uri> = when (kind) {
            0 -> listOfNotNull(result as Uri?)
            else -> (result as? List<*>)?.filterIsInstance<Uri>().orEmpty()
        }
        val context = fragment.context
        if (uris.isEmpty() || context == null) {
            builder.onCancel()
        } else {
            builder.selectImages(context, uris)
        }
    }
}
