/*
 * Kinds of media entries; isVideo is true only for VIDEO and EXTERNAL_VIDEO.
 */
package com.eltator.product.api.model

enum class MediaType {
    IMAGE, VIDEO, EXTERNAL_VIDEO, ADD;
    fun isVideo(): Boolean {
        return this == VIDEO || this == EXTERNAL_VIDEO
    }
}
