/*
 * Wraps a product image or external video as a BaseMediaItem. The YouTube id, embed link and
 * thumbnail come from youtubeVideoUrl, while path reads resourceUrl, which defaults to that same
 * URL.
 */
package com.eltator.product.api.model

import android.net.Uri
import com.eltator.common.model.BaseMediaItem
import java.util.UUID

class ProductMediaItem(
    var type: MediaType = MediaType.IMAGE,
    private val youtubeVideoUrl: String = "",
    var cover: String? = null,
    var alt: String? = null,
    resourceId: String? = "",
    resourceUrl: String = youtubeVideoUrl
) : BaseMediaItem(resourceId, resourceUrl) {

    var isChecked = false
    var isSkuSelected = false
    /**
     * Random for each instance, so two items built from the same data get different ids.
     */
    val id: String = UUID.randomUUID().toString()

    override val path: String get() {
        return resourceUrl
    }

    override val thumbnail: String get() {
        if (type == MediaType.IMAGE) return resourceUrl
        // A video with no cover gets the YouTube high-quality thumbnail link built from videoId.
        return cover ?: "https://i.ytimg.com/vi/$videoId/hqdefault.jpg"
    }

    override val mediaType: Int get() {
        return if (type == MediaType.IMAGE) 1 else 2
    }

    val embedVideoUrl: String
        get() {
            if (type == MediaType.IMAGE) return ""
            return "https://www.youtube.com/embed/$videoId"
        }

    val videoId: String
        get() {
            if (type == MediaType.IMAGE) return ""
            // Example: ".../embed/abc" has no v parameter, so segment 1 gives "abc", while
            // "...watch?v=xyz" gives "xyz".
            val uri = Uri.parse(youtubeVideoUrl)
            // Falls back to the second path segment when there is no "v" query parameter
            val id = uri.getQueryParameter("v") ?: uri.pathSegments.getOrNull(1)
            return id ?: ""
        }

    fun isYoutubeVideo(): Boolean {
        // Every non-image type yields a videoId, but only EXTERNAL_VIDEO counts here.
        return type == MediaType.EXTERNAL_VIDEO && !videoId.isBlank()
    }
}
