package unnamed

import com.eltator.product.api.model.ProductMediaItem

/** Told which picture of a product's media grid was tapped: its position and item. */
fun interface ImgListener {
    fun onClick(position: Int, item: ProductMediaItem)
}
