/*
 * Holds a nullable resource and its nullable metadata; frameUrl picks the preview link from the
 * resource's material type.
 */
package com.eltator.customer.http.model

data class ResourceRes(
    val resource: Resource?,
    val resourceMeta: ResourceMeta?
) {
    data class Resource(
        val id: String?,
        val name: String?,
        val materialType: String?,
        val url: String?,
        val size: Long?,
        val extensions: String?,
        val firstFrameUrl: String?
    ) {
        /**
         * 获取封面或者图片的 URL
         */
        fun frameUrl(): String? {
            // Only the exact value "FILE" uses firstFrameUrl; any other type, including null,
            // falls back to url.
            return if (materialType == "FILE") {
                firstFrameUrl
            } else {
                url
            }
        }
    }

    data class ResourceMeta(
        val resourceType: String?,
        val extensions: String?,
        val metaStatus: String?
    )
}
