package unnamed

import com.eltator.product.api.model.Media
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem

/**
 * Brings an editor media list to the form that is saved, so two lists can be compared: the ADD
 * tile and the on-screen state (checked, ids) are left out.
 */
object MediaListUtils {
    @JvmStatic
    fun normalize(list: List<ProductMediaItem>): List<Media> {
        return list.filter { it.type != MediaType.ADD }.map {
            Media(
                mediaType = it.type.name.lowercase(),
                resourceId = it.resourceId,
                resourceUrl = it.resourceUrl,
                previewImage = it.cover,
                alt = it.alt
            )
        }
    }
}
