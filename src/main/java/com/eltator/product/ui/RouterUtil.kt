package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.common.model.BaseMediaItem
import java.io.Serializable
import kotlinx.coroutines.launch
import unnamed.PreviewListener
import unnamed.startActivityForResult

/** Builders of the screens the product media pages open for a result. */
object RouterUtil {
    /** The image editor ([EditImageActivity]) for the media item passed with [EditImageActivity.EXTRA_MEDIA_ITEM]. */
    fun buildAlbumEditImage(activity: FragmentActivity): EditImageRequest = EditImageRequest(activity)
}

/** One request to [EditImageActivity]; [request] delivers the path of the edited image. */
class EditImageRequest(private val activity: FragmentActivity) {
    private val extras = HashMap<String, Serializable>()

    fun withSerializable(key: String, value: Serializable): EditImageRequest {
        extras[key] = value
        return this
    }

    /** Opens the editor; [onResult] gets the edited image's path when it is confirmed. */
    fun request(onResult: (String) -> Unit) {
        val intent = Intent(activity, EditImageActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val item = extras[EditImageActivity.EXTRA_MEDIA_ITEM] as? IMediaItem
        activity.lifecycleScope.launch {
            val result = activity.startActivityForResult(intent)
            val path = result.data?.getStringExtra(EditImageActivity.EXTRA_IMAGE_PATH)
            if (result.resultCode == Activity.RESULT_OK && !path.isNullOrEmpty()) {
                lastEditedItem = item
                onResult(path)
            }
        }
    }

    companion object {
        /** The item of the latest confirmed edit, which [callOnResult] hands on. */
        internal var lastEditedItem: IMediaItem? = null
    }
}

/**
 * Runs [block] on the page of the item that the latest confirmed image edit was made for, with
 * that item and its position; nothing when the item is no longer shown.
 */
fun PreviewListener.callOnResult(block: PreviewListener.(IMediaItem, Int) -> Unit) {
    val edited = EditImageRequest.lastEditedItem ?: return
    EditImageRequest.lastEditedItem = null
    val position = (0 until getItemCount()).firstOrNull { getItem(it) === edited } ?: return
    block(getItem(position), position)
}

/** Points the media item at the edited image [uri] (a local file now). */
fun IMediaItem.setOriginalUri(uri: String) {
    (this as? BaseMediaItem)?.let {
        it.resourceUrl = uri
        it.isLocal = true
    }
}
