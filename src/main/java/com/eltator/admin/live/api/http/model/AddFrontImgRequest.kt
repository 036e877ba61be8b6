/*
 * Serializable request body holding image URLs, starting as an empty mutable list.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

class AddFrontImgRequest : Serializable {
    var imageUrls: MutableList<String> = ArrayList()
}
