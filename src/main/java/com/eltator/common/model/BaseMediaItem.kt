/*
 * Base album IMediaItem; mediaType is 1 and path is empty unless a subclass overrides them.
 */
package com.eltator.common.model

import com.eltator.album.api.interfaces.IMediaItem

/**
 * IMediaItem 相册组件item基础item
 */
open class BaseMediaItem(
    var resourceId: String? = "",
    var resourceUrl: String = "",
    var isLocal: Boolean = false,
) : IMediaItem {

    override val mediaType: Int
        get() = 1

    /**
     * Reads path, so overriding path alone changes the thumbnail.
     */
    override val thumbnail: String
        get() = path

    override val path: String
        get() = ""
}
