/*
 * Media entry whose mediaType stores lowercase names such as "image"; isVideo matches "video" and
 * "external_video".
 */
package com.eltator.product.api.model

data class Media(
    var mediaType: String = "IMAGE".lowercase(),
    var resourceId: String? = null,
    var resourceUrl: String? = null,
    var previewImage: String? = null,
    var alt: String? = null
) {
    fun isVideo() = mediaType == "VIDEO".lowercase() || mediaType == "EXTERNAL_VIDEO".lowercase()
}
