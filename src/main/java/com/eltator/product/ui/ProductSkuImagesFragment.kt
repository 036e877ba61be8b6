/*
 * Shows the product's non-video media in a four-column grid so one can be picked as a SKU image. A
 * URL passed as an argument marks the matching item as selected. Items come from the
 * activity-scoped ProductMediaVM, and two delegates share them, with a linker choosing the
 * delegate for each item. ImageUploadListener takes the first picked local path and hands it to
 * mediaPickCallback unless the file is over 4 MB.
 */
package com.eltator.product.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.model.BaseMediaItem
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ProductFragmentSkuImagesBinding
import com.eltator.product.viewmodel.ProductMediaVM
import java.io.File
import unnamed.ActivityUtils
import unnamed.ListCallback
import unnamed.MultiActionCallback
import unnamed.BaseItemDelegate
import unnamed.ProductMediaAdapter2
import unnamed.SingleToastUtil
import unnamed.SkuImageAdapter
import unnamed.SkuImagePickerLambda
import unnamed.ViewActionDispatcher
import unnamed.MultiTypeAdapter

class ProductSkuImagesFragment: BaseFragment<ProductFragmentSkuImagesBinding>() {

    /**
     * Set by the host; the only call shown passes false and a new local ProductMediaItem.
     */
    var mediaPickCallback: ((Boolean, BaseMediaItem) -> Unit)? = null

    private val mediaViewModel: ProductMediaVM by activityViewModels()
    val mediaAdapter = MultiTypeAdapter()
    val imageClickAction = MultiActionCallback(this, 26)
    val mediaSelectAction = SkuImagePickerLambda(this, 1)

    override fun initViews() {
        val outerSelectedVideo = arguments?.getString(EXTRA_SELECTED_URL)
        // Both delegates are registered for ProductMediaItem and share one linker
        val mediaTypes = mediaAdapter.register(ProductMediaItem::class.java)
        val dpsDelegates = arrayOf<BaseItemDelegate<ProductMediaItem, *>>(
            SkuImageAdapter(imageClickAction),
            ProductMediaAdapter2(mediaSelectAction)
        )
        val linker = ViewActionDispatcher(26)
        // The Int returned by the linker picks which of the two delegates renders each item.
        mediaTypes.to(*dpsDelegates).withLinker { index, item -> linker(index, item) as Int }
        // Each delegate gets a reference back to the shared adapter.
        dpsDelegates.forEach { delegate ->
            delegate.adapterOrNull = mediaAdapter
        }

        val images = mediaViewModel.mediaList.filterNot { it.type.isVideo() }
        images.forEach {
            // An item is marked when its thumbnail equals the argument; with no argument, only
            // items whose thumbnail is also null are marked.
            it.isSkuSelected = (outerSelectedVideo == it.thumbnail)
        }
        mediaAdapter.items = images

        binding.rvMedia.also {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mediaAdapter
        }
        binding.titleBar.setOnLeftIconClickCallback { SkuImagePickerLambda(this, 0).invoke() }
        // The count uses the full mediaList entries of type IMAGE, not the filtered list shown in
        // the grid.
        binding.tvMediaCount.text =
            getString(
                R.string.Product_Pictures,
                mediaViewModel.mediaList.filter { it.type == MediaType.IMAGE }.size
            )
    }

    class ImageUploadListener(val fragment: ProductSkuImagesFragment): ListCallback {
        override fun onComplete() {}

        override fun onDataLoaded(paths: ArrayList<*>) {
            // Only a non-empty String as the first entry is used; anything else ends the call.
            val realPath = (paths.firstOrNull() as? String)?.takeIf { it.isNotEmpty() } ?: return
            // The limit is 4,194,304 bytes, so a file of exactly that size is accepted;
            // File.length returns 0 for a missing file.
            if (File(realPath).length() > (1024L * 1024L * 4L)) {
                SingleToastUtil.showPlainToastOrDefault(fragment.getString(R.string.Product_CannotUploadTheFileExceeds4Mb))
            } else {
                fragment.mediaPickCallback?.invoke(false, ProductMediaItem(resourceUrl = realPath).apply {
                    isLocal = true
                })
                ActivityUtils.hideKeyboard(fragment)
            }
        }
    }

    companion object {
        /**
         * Argument key read in initViews.
         */
        private const val EXTRA_SELECTED_URL = "selected_url"
    }

}
