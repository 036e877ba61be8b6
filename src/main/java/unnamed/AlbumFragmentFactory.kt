/*
 * Builds Fragment instances four ways: from a Bundle, from URL, storage path, length cap and two
 * display flags, from origin and MIME type, or gallery-only.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment

interface AlbumFragmentFactory {
    fun newInstance(extra: Bundle): Fragment

    /**
     * materialMaxLength must be zero or more.
     */
    fun newInstance(url: String?, storagePath: String?, @IntRange(from = 0L) materialMaxLength: Long,
        showMaterialType:Boolean,
        showFilterType:Boolean
    ): Fragment

    fun newInstance(orgin: String?, mimeType: String?, fromCloudMedia: Boolean): Fragment

    //只显示图库
    fun onlyShowAlbumInstance(storagePath:String?,mimeType:String?):Fragment
}
