/*
 * Vertical layout around a product image area and an error message. Taps on the first image and on
 * the manage label are forwarded to optional callbacks, and showError toggles the error message.
 * The companion binds one media item into a RadioHeightImageView.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.messagecenter2.databinding.Mc2ProductImageModuleBinding
import com.eltator.product.api.model.ProductMediaItem
import unnamed.ImageLoader
import unnamed.ImgListener

class ProductImageModule(context: Context, attrs: AttributeSet) : ShapeLinearLayout(context, attrs, 0) {

    val binding = Mc2ProductImageModuleBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // The listeners read the properties at tap time, so callbacks assigned after construction
        // still take effect. While a callback is null, the tap does nothing.
        binding.firstImg.setOnClickListener { onAddImageClick?.invoke() }
        binding.manageImageTv.setOnClickListener { onManageClick?.invoke() }
    }

    var onAddImageClick: (()-> Unit)? = null
    var onManageClick: (()-> Unit)? = null

    fun showError(isShow: Boolean) {
        binding.errorMsg.isVisible = isShow
    }

    companion object {
        /**
         * Makes the view and its inner image visible and scales the image to fit centred. It loads
         * the item's thumbnail with an empty completion callback. Taps are reported to imgListener
         * with position and item. The video tag is shown only when the item type is video.
         */
        fun bindImageItem(
            imgListener: ImgListener,
            item: ProductMediaItem, imageView: RadioHeightImageView, position: Int) {
                imageView.isVisible = true
                imageView.binding.imageView.isVisible = true
                imageView.binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener {
                    imgListener.onClick(position, item)
                }
                ImageLoader.loadImage(imageView.binding.imageView, item.thumbnail) { }
                imageView.binding.ivVideoTag.isGone = !item.type.isVideo()
            }
    }
}
