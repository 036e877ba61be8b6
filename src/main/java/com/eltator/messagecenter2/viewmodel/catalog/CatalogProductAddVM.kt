/*
 * Holds the media items chosen for a catalog product in mediaItems.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.ProductMediaItem

class CatalogProductAddVM : BaseBizVM() {

    val mediaItems = ArrayList<ProductMediaItem>()

    private val uiState = MutableLiveData<Unit>().map { mediaItems.toList() }

    /**
     * Copied on first access only, so later changes to mediaItems never reach it.
     */
    private val previewItems by lazy { ArrayList(mediaItems) }

    fun startPreview() {
        launchBiz { }
    }
}
