/*
 * Shows up to four product thumbnails in five fixed slots, with an add tile in the slot right
 * after the last image. bindImages picks that slot, binds each image to its own slot and hides the
 * slots past the add tile. Clicks report either an add request, a thumbnail's index and item, or a
 * tap on the manage link. Before any bind, only the first slot shows, as the add tile.
 */
package com.eltator.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.widget.RadioHeightImageView
import com.eltator.product.databinding.ProductImageModuleBinding
import unnamed.ImageLoader

class ProductImageModule @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ShapeLinearLayout(context, attrs, 0) {

    private val binding =
        ProductImageModuleBinding.inflate(LayoutInflater.from(context), this)

    var onAddImageClick: (() -> Unit)? = null

    var onManageClick: (() -> Unit)? = null

    init {
        orientation = LinearLayout.VERTICAL
        setupAddImageView(binding.firstImg)
        hideUnusedImages(1)
        binding.firstImg.setOnClickListener {
            onAddImageClick?.invoke()
        }
        binding.manageImageTv.setOnClickListener {
            onManageClick?.invoke()
        }
    }

    /**
     * Slots after the first usedImageCount become INVISIBLE, so they keep their space. Nothing
     * here shows a slot again; setupAddImageView and bindImageView do that.
     */
    private fun hideUnusedImages(usedImageCount: Int) {
        if (usedImageCount <= 4) {
            binding.fifthImg.visibility = View.INVISIBLE
        }
        if (usedImageCount <= 3) {
            binding.fourthImg.visibility = View.INVISIBLE
        }
        if (usedImageCount <= 2) {
            binding.thirdImg.visibility = View.INVISIBLE
        }
        if (usedImageCount <= 1) {
            binding.secondImg.visibility = View.INVISIBLE
        }
    }

    fun bindImages(images: List<ProductMediaItem>, onItemClick: ((Int, ProductMediaItem)->Unit)?) {
        // The add tile goes in the slot whose index equals the image count. From four images on,
        // it stays in the fifth slot.
        val addImgView = when (images.size) {
            0 -> binding.firstImg
            1 -> binding.secondImg
            2 -> binding.thirdImg
            3 -> binding.fourthImg
            else -> binding.fifthImg
        }
        if (images.isNotEmpty()) {
            binding.manageImageTv.isVisible = true
            binding.manageImageTv.text = context.getString(R.string.product_manage_image, images.size)
        } else {
            binding.manageImageTv.isVisible = false
        }
        setupAddImageView(addImgView)
        // Example: two images put the add tile in the third slot, and hideUnusedImages(3) hides
        // the fourth and fifth slots.
        hideUnusedImages(images.size + 1)
        // Only indices 0 to 3 are bound. A fifth or later image is skipped, and the fifth slot
        // stays the add tile.
        images.forEachIndexed { index, item ->
            when (index) {
                0 -> bindImageView(onItemClick, item, binding.firstImg, index)
                1 -> bindImageView(onItemClick, item, binding.secondImg, index)
                2 -> bindImageView(onItemClick, item, binding.thirdImg, index)
                3 -> bindImageView(onItemClick, item, binding.fourthImg, index)
                else -> {}
            }
        }
    }

    private fun bindImageView(
        onItemClick: ((Int, ProductMediaItem) -> Unit)?,
        item: ProductMediaItem,
        imageView: RadioHeightImageView,
        index: Int
    ) {
        // The slot may have been hidden or the add tile before, so its visibility, scale type and
        // click listener are all reset here.
        imageView.isVisible = true
        imageView.binding.imageView.apply {
            isVisible = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        imageView.setOnClickListener {
            onItemClick?.invoke(index, item)
        }
        ImageLoader.load(
            imageView.binding.imageView,
            url = item.thumbnail,
        ) {
        }
        imageView.binding.ivVideoTag.isVisible = item.type.isVideo()
    }

    /**
     * Resets a slot that may have shown a thumbnail: it hides the video tag, stretches the add
     * drawable with FIT_XY and sends clicks to onAddImageClick.
     */
    private fun setupAddImageView(imageView: RadioHeightImageView) {
        imageView.isVisible = true
        imageView.binding.imageView.apply {
            isVisible = true
        }
        imageView.binding.ivVideoTag.isVisible = false
        imageView.binding.imageView.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.product_add_image)
        }
        imageView.setOnClickListener {
            onAddImageClick?.invoke()
        }
    }

}
