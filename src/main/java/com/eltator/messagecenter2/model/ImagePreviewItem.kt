package com.eltator.messagecenter2.model

import com.eltator.common.model.BaseMediaItem

/**
 * A chat image handed to the media preview; [id] is the id of the message it comes from, so the
 * preview can open at the tapped message.
 */
class ImagePreviewItem(val id: String?) : BaseMediaItem()
